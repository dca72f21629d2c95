package model;

/** A remove record: the file under this key was deleted at `time` (also read as modifyTime and dateRemoved). */
public final class RemoveInfo {
    public final long time;
    public final long modifyTime;
    public final long dateRemoved;

    public RemoveInfo(long time) {
        this.time = time;
        this.modifyTime = time;
        this.dateRemoved = time;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RemoveInfo && ((RemoveInfo) o).time == time;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(time);
    }

    @Override
    public String toString() {
        return "RemoveInfo(time=" + time + ")";
    }
}
