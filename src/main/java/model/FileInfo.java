package model;

/** A file seen on one side of a sync, with its modify time. */
public class FileInfo {
    public final long modifyTime;

    public FileInfo(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FileInfo && ((FileInfo) o).modifyTime == modifyTime;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(modifyTime);
    }

    @Override
    public String toString() {
        return "FileInfo(modifyTime=" + modifyTime + ")";
    }
}
