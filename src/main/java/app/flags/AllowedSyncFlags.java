package app.flags;

/** Sync only while the device is charging. */
public final class AllowedSyncFlags implements model.SyncFilter, app.sync.items.SyncItem {
    public static final AllowedSyncFlags INSTANCE = new AllowedSyncFlags();

    /** A condition in the unmet list stays open until unmetConditions no longer lists it. */
    @Override
    public boolean isCompleted() {
        return false;
    }
}
