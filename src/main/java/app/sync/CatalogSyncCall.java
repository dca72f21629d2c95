/*
 * Adapts a SyncTask to Callable: call runs the task on the calling thread and returns
 * Unit.INSTANCE.
 */
package app.sync;

import iw.Unit;

import java.util.concurrent.Callable;

public final class CatalogSyncCall implements Callable {
    public final SyncTask task;

    public CatalogSyncCall(SyncTask task) {
        this.task = task;
    }

    @Override
    public final Object call() {
        this.task.run();
        return Unit.INSTANCE;
    }
}
