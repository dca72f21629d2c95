package app.flags;

/** Sync only while the device is charging. */
public final class AllowedSyncFlags implements model.SyncFilter {
    public static final AllowedSyncFlags INSTANCE = new AllowedSyncFlags();
}
