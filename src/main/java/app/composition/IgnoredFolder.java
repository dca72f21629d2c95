/*
 * Records an excluded folder path together with the time it was added. Two records are equal only
 * when both path and add time match.
 */
package app.composition;

import xw.l_2;

public final class IgnoredFolder {

    public final String path;

    public final long addTime;

    /**
     * The constructor takes the time first and the path second, the reverse of field order.
     */
    public IgnoredFolder(long addTime, String path) {
        this.path = path;
        this.addTime = addTime;
    }

    @Override public final boolean equals(Object object) {
        if (this == object) { return true; }
        if (!(object instanceof IgnoredFolder)) { return false; }
        IgnoredFolder ignoredFolder = (IgnoredFolder) object;
        if (!l_2.a(path, ignoredFolder.path)) { return false; }
        if (addTime != ignoredFolder.addTime) { return false; }
        return true;
    }

    @Override public final int hashCode() {
        int result = path.hashCode();
        // Uses the usual 31-multiplier mix of the path hash and the addTime hash, so it agrees
        // with equals, which checks the same two fields.
        result = 31 * result + Long.hashCode(addTime);
        return result;
    }

    @Override public final String toString() {
        return
            "IgnoredFolder(" +
            "path=" + path +
            ", addTime=" + addTime +
            ")";
    }

}
