/*
 * Loads the task entries of one storage and keeps those the query accepts. Each call returns a new
 * list in the order the dao yields the entries, and the list is empty when none match.
 */
package app.sync2;

import app.cache.CacheEntry;
import app.query.TaskQuery;
import app.storage.StorageInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Task entries of a storage that the query matches. */
public final class StorageTasksByQueryCallable implements Callable<Object> {
    public final SyncDatabaseGateway gateway;
    public final StorageInfo storage;
    public final TaskQuery query;

    public StorageTasksByQueryCallable(SyncDatabaseGateway gateway, StorageInfo storage, TaskQuery query) {
        this.gateway = gateway;
        this.storage = storage;
        this.query = query;
    }

    @Override
    public Object call() {
        List<CacheEntry<?>> list = new ArrayList<>();
        // The database narrows the rows by storage id; the query's test then runs in memory on
        // each entry.
        for (CacheEntry<?> entry : gateway.database.taskDao.getEntries("s.id = ?", storage.id)) {
            if (query.matches(entry)) {
                list.add(entry);
            }
        }
        return list;
    }
}
