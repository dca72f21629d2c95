package app.remote;

/** A local file as the remote side will name it: its path there and its last-modified time (ms). */
public final class RemoteFileEntry {
    public final long lastModified;
    public final String path;

    public RemoteFileEntry(long lastModified, String path) {
        this.lastModified = lastModified;
        this.path = path;
    }
}
