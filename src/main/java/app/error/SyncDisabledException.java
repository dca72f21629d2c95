package app.error;

/** Sync is switched off, so nothing is fetched from a storage. */
public final class SyncDisabledException extends Exception {
    public SyncDisabledException() {
        super("sync is disabled");
    }
}
