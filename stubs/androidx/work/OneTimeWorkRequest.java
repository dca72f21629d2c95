// Stand-in for WorkManager's OneTimeWorkRequest and its Builder: which worker class to run once,
// with what input, constraints, tags, initial delay and backoff.
package androidx.work;

import ba.a_2;
import ba.d_2;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class OneTimeWorkRequest {
    public final UUID id;
    public final Class<? extends Worker> workerClass;
    public final c_2 inputData;
    public final d_2 constraints;
    public final Set<String> tags;
    public final long initialDelayMillis;
    public final a_2 backoffPolicy;
    public final long backoffDelayMillis;

    private OneTimeWorkRequest(Builder builder) {
        id = UUID.randomUUID();
        workerClass = builder.workerClass;
        inputData = builder.inputData;
        constraints = builder.constraints;
        tags = Collections.unmodifiableSet(new LinkedHashSet<>(builder.tags));
        initialDelayMillis = builder.initialDelayMillis;
        backoffPolicy = builder.backoffPolicy;
        backoffDelayMillis = builder.backoffDelayMillis;
    }

    public UUID getId() {
        return id;
    }

    public static OneTimeWorkRequest from(Class<? extends Worker> workerClass) {
        return new Builder(workerClass).build();
    }

    public static final class Builder {
        private final Class<? extends Worker> workerClass;
        private final Set<String> tags = new LinkedHashSet<>();
        private c_2 inputData = c_2.b;
        private d_2 constraints = d_2.NONE;
        private long initialDelayMillis;
        private a_2 backoffPolicy = a_2.EXPONENTIAL;
        private long backoffDelayMillis = 30_000L;

        public Builder(Class<? extends Worker> workerClass) {
            this.workerClass = workerClass;
            tags.add(workerClass.getName());
        }

        public Builder setInputData(c_2 inputData) {
            this.inputData = inputData;
            return this;
        }

        public Builder setConstraints(d_2 constraints) {
            this.constraints = constraints;
            return this;
        }

        public Builder addTag(String tag) {
            tags.add(tag);
            return this;
        }

        public Builder setInitialDelay(long duration, TimeUnit unit) {
            initialDelayMillis = unit.toMillis(duration);
            return this;
        }

        public Builder setBackoffCriteria(a_2 policy, long duration, TimeUnit unit) {
            backoffPolicy = policy;
            backoffDelayMillis = Math.max(unit.toMillis(duration), 10_000L);
            return this;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(this);
        }
    }
}
