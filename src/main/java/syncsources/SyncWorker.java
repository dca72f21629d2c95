package syncsources;

import android.content.Context;
import androidx.work.WorkerParameters;

/** The planned sync run (SyncNotifications): runs the engine of the app's graph once; a failed run is tried again. */
public final class SyncWorker extends androidx.work.Worker {
    public SyncWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        injection.AppComponentFactory.initialize(getApplicationContext());
        try {
            injection.AppComponentFactory.component.syncEngine().syncIfNeeded().blockingGet();
            return Result.success();
        } catch (RuntimeException e) {
            return Result.retry();
        }
    }
}
