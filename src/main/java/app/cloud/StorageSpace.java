package app.cloud;

/** Used and total bytes of a remote storage. */
public class StorageSpace {
    public final long usedSpace;
    public final long totalSpace;

    public StorageSpace(long usedSpace, long totalSpace) {
        this.usedSpace = usedSpace;
        this.totalSpace = totalSpace;
    }
}
