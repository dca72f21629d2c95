package transfer;

import xw.Intrinsics;

/**
 * Equality is ordered: a move from a to b differs from b to a, and a null key equals only null.
 */
public final class MoveLocalTaskInfo<K> {
    public final K keyFrom;
    public final K keyTo;

    public MoveLocalTaskInfo(K keyFrom, K keyTo) {
        this.keyFrom = keyFrom;
        this.keyTo = keyTo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveLocalTaskInfo)) {
            return false;
        }
        MoveLocalTaskInfo<K> o = (MoveLocalTaskInfo<K>) other;
        if (!Intrinsics.areEqual(this.keyFrom, o.keyFrom)) return false;
        if (!Intrinsics.areEqual(this.keyTo, o.keyTo)) return false;
        return true;
    }

    /**
     * For example, a from-hash of 1 and a to-hash of 2 give 33; swapped they give 63.
     */
    @Override
    public final int hashCode() {
        return (31 * ((this.keyFrom != null) ? this.keyFrom.hashCode() : 0)) + ((this.keyTo != null) ? this.keyTo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MoveLocalTaskInfo(keyFrom=" + this.keyFrom + ", keyTo=" + this.keyTo + ")";
    }
}
