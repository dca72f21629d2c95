package model;

/**
 * Byte progress of one transfer: the storage clients write the bytes sent or received so far and
 * the total, then push this object to the job's progress subject (app.sync.e2_2).
 */
public final class Progress extends ed.c_2 {
    public long bytesTransferred;
    public long totalBytes;

    public Progress(long bytesTransferred) {
        this.bytesTransferred = bytesTransferred;
    }

    @Override
    public int getPercent() {
        return totalBytes > 0 ? (int) (bytesTransferred * 100 / totalBytes) : -1;
    }

    @Override
    public String toString() {
        return "Progress(" + bytesTransferred + "/" + totalBytes + ")";
    }
}
