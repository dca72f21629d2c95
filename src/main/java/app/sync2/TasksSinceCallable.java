/*
 * Loads the task entries whose creation time is later than updatedAfter. Each call returns, as a
 * new list in the dao's order, the entries that the filter accepts.
 */
package app.sync2;

import app.cache.CacheEntry;
import app.filter.TaskFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Task entries created after a time that the filter accepts. */
public final class TasksSinceCallable implements Callable<Object> {
    public final SyncDatabaseGateway gateway;
    public final long updatedAfter;
    public final TaskFilter filter;

    public TasksSinceCallable(SyncDatabaseGateway gateway, long updatedAfter, TaskFilter filter) {
        this.gateway = gateway;
        this.updatedAfter = updatedAfter;
        this.filter = filter;
    }

    @Override
    public Object call() {
        List<CacheEntry<?>> list = new ArrayList<>();
        // The comparison is strict and uses the creation time: an entry created exactly at
        // updatedAfter is left out.
        for (CacheEntry<?> entry : gateway.database.taskDao.getEntries("t.taskCreateTime > ?", updatedAfter)) {
            if (filter.accept(entry)) {
                list.add(entry);
            }
        }
        return list;
    }
}
