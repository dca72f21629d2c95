// Stand-in for WorkManager's Worker: a unit of background work, made by class name with the
// (Context, WorkerParameters) constructor and run once per attempt on the configuration's executor.
package androidx.work;

import android.content.Context;
import java.util.Set;
import java.util.UUID;

public abstract class Worker {
    private final Context appContext;
    private final WorkerParameters params;

    protected Worker(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.params = params;
    }

    public abstract Result doWork();

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return params.getId();
    }

    public final c_2 getInputData() {
        return params.getInputData();
    }

    public final Set<String> getTags() {
        return params.getTags();
    }

    public final int getRunAttemptCount() {
        return params.getRunAttemptCount();
    }

    /** ListenableWorker.Result */
    public static final class Result {
        public enum Kind { SUCCESS, FAILURE, RETRY }

        public final Kind kind;
        public final c_2 outputData;

        private Result(Kind kind, c_2 outputData) {
            this.kind = kind;
            this.outputData = outputData;
        }

        public static Result success() {
            return new Result(Kind.SUCCESS, c_2.b);
        }

        public static Result success(c_2 outputData) {
            return new Result(Kind.SUCCESS, outputData);
        }

        public static Result failure() {
            return new Result(Kind.FAILURE, c_2.b);
        }

        public static Result failure(c_2 outputData) {
            return new Result(Kind.FAILURE, outputData);
        }

        public static Result retry() {
            return new Result(Kind.RETRY, c_2.b);
        }
    }
}
