package quality;

/** What a file written into the library comes with: its size as the remote side gave it. */
public final class ExportOptions {
    public final long size;

    public ExportOptions(long size) {
        this.size = size;
    }
}
