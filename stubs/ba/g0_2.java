// Stand-in for WorkManager's WorkInfo (minified ba.g0_2) and its State enum (ba.g0_2.b_2).
package ba;

import androidx.work.c_2;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Without equals or hashCode, instances compare by identity here, whereas WorkManager's WorkInfo
 * compares its fields.
 */
public final class g0_2 {
    private final UUID id;
    private final b_2 state;
    private final Set<String> tags;
    private final c_2 outputData;
    private final c_2 progress;
    private final int runAttemptCount;
    private final int generation;

    public g0_2(UUID id, b_2 state, Set<String> tags, c_2 outputData, c_2 progress, int runAttemptCount,
            int generation) {
        this.id = id;
        this.state = state;
        this.tags = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
        this.outputData = outputData;
        this.progress = progress;
        this.runAttemptCount = runAttemptCount;
        this.generation = generation;
    }

    public UUID getId() {
        return id;
    }

    public b_2 getState() {
        return state;
    }

    public Set<String> getTags() {
        return tags;
    }

    public c_2 getOutputData() {
        return outputData;
    }

    public c_2 getProgress() {
        return progress;
    }

    public int getRunAttemptCount() {
        return runAttemptCount;
    }

    public int getGeneration() {
        return generation;
    }

    @Override
    public String toString() {
        return "WorkInfo{id=" + id + ", state=" + state + ", output=" + outputData + ", tags=" + tags + "}";
    }

    /** WorkInfo.State; stored by ordinal. */
    public enum b_2 {
        ENQUEUED,
        RUNNING,
        SUCCEEDED,
        FAILED,
        BLOCKED,
        CANCELLED;

        public boolean isFinished() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }
}
