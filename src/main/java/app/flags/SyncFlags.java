package app.flags;

/** Sync only on an unmetered (Wi-Fi) network. */
public final class SyncFlags implements model.SyncFilter {
    public static final SyncFlags INSTANCE = new SyncFlags();
}
