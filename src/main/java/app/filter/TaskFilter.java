package app.filter;

import app.cache.CacheEntry;

/** Picks the task entries a caller of SyncTaskStore.observeSince wants. */
public interface TaskFilter {
    boolean accept(CacheEntry<?> entry);
}
