package app.sync;

/**
 * What goes with a storage or a transfer: for a storage (SyncItemMapper) the used and the total
 * space of the remote account in bytes; the transfer tasks of storage.sync hand it on unchanged.
 */
public final class SyncOptions {
    public final long usedSpace;
    public final long totalSpace;

    public SyncOptions(long usedSpace, long totalSpace) {
        this.usedSpace = usedSpace;
        this.totalSpace = totalSpace;
    }

    @Override
    public String toString() {
        return "SyncOptions(used=" + usedSpace + ", total=" + totalSpace + ")";
    }
}
