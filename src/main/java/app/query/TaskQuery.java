package app.query;

import app.cache.CacheEntry;

/** Picks the task entries of a storage a caller of SyncTaskStore.observeStorageTasks wants. */
public interface TaskQuery {
    boolean matches(CacheEntry<?> entry);
}
