/*
 * Holds one folder record with its type, path and two timestamps. Its identity is defined by the
 * add timestamp alone.
 */
package app.composition;

public final class FolderEntry {

    public final long dateAdded;

    public final long dateModified;

    public final String path;

    public final int type;

    /**
     * Arguments come in the order type, added time, modified time, path, so startTimestamp becomes
     * dateAdded and time becomes dateModified.
     */
    public FolderEntry(int type, long startTimestamp, long time, String path) {
        this.dateAdded = startTimestamp;
        this.dateModified = time;
        this.path = path;
        this.type = type;
    }

    @Override public final boolean equals(Object object) {
        if (this == object) { return true; }
        if (!FolderEntry.class.equals(object != null ? object.getClass() : null)) { return false; }

        long dateAdded = this.dateAdded;
        long folderEntryDateAdded = ((FolderEntry) object).dateAdded;
        // Only dateAdded decides equality, and hashCode matches this. Entries with the same add
        // time but different paths or types compare equal.
        if (dateAdded != folderEntryDateAdded) { return false; }
        return true;
    }

    @Override public final int hashCode() {
        return Long.hashCode(dateAdded);
    }

}
