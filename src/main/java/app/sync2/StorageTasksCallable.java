package app.sync2;

import app.storage.StorageInfo;
import java.util.concurrent.Callable;

/** The stored tasks of a storage as the merge planner compares them (transfer.TaskState). */
public final class StorageTasksCallable implements Callable<Object> {
    public final SyncDatabaseGateway gateway;
    public final StorageInfo storage;

    public StorageTasksCallable(SyncDatabaseGateway gateway, StorageInfo storage) {
        this.gateway = gateway;
        this.storage = storage;
    }

    @Override
    public Object call() {
        return gateway.database.taskDao.getTaskState(storage);
    }
}
