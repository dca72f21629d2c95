package model;

/** A catalog item update waiting for its file: the file's modify time the update belongs to. */
public final class PendingItemUpdate {
    public final long modifyTime;

    public PendingItemUpdate(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    @Override
    public String toString() {
        return "PendingItemUpdate(modifyTime=" + modifyTime + ")";
    }
}
