package app.flags;

/** Sync only on an unmetered (Wi-Fi) network. */
public final class SyncFlags implements model.SyncFilter, app.sync.items.SyncItem {
    public static final SyncFlags INSTANCE = new SyncFlags();

    /** A condition in the unmet list stays open until unmetConditions no longer lists it. */
    @Override
    public boolean isCompleted() {
        return false;
    }
}
