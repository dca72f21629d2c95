package sync;

import app.cache.CacheMode;

/** The blocked-task reason whose files the required actions screen hands back to the sync. */
public final class SyncState {
    public static final CacheMode PERMISSION_REQUIRED = CacheMode.PERMISSION_REQUIRED;

    private SyncState() {
    }
}
