package quality;

/** What a file written into the library comes with: its size and modify time as the remote side gave them. */
public final class ExportOptions {
    public final long size;
    public final Long modifyTime;

    public ExportOptions(long size, Long modifyTime) {
        this.size = size;
        this.modifyTime = modifyTime;
    }
}
