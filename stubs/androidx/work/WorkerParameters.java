// Stand-in for WorkManager's WorkerParameters: what a worker is started with.
package androidx.work;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class WorkerParameters {
    private final UUID id;
    private final c_2 inputData;
    private final Set<String> tags;
    private final int runAttemptCount;

    /**
     * WorkManager's own constructor also takes runtime extras, executors and factories; this stub
     * keeps only these four values.
     */
    public WorkerParameters(UUID id, c_2 inputData, Set<String> tags, int runAttemptCount) {
        this.id = id;
        this.inputData = inputData;
        this.tags = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
        this.runAttemptCount = runAttemptCount;
    }

    public UUID getId() {
        return id;
    }

    public c_2 getInputData() {
        return inputData;
    }

    public Set<String> getTags() {
        return tags;
    }

    public int getRunAttemptCount() {
        return runAttemptCount;
    }
}
