/*
 * Immutable record of a playlist read from the media store: its storage id, name, and added and
 * modified times, which readPlayList fills in milliseconds.
 */
package storage.playlist;

import android.support.v4.media.session.f_2;

public final class StoragePlayList {
    public final long storageId;
    public final String name;
    public final long addedTime;
    public final long modifiedTime;

    public StoragePlayList(long storageId, long addedTime, long modifiedTime, String name) {
        this.storageId = storageId;
        this.name = name;
        this.addedTime = addedTime;
        this.modifiedTime = modifiedTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StoragePlayList)) return false;
        // Identity is the storage id alone, and name and times are ignored; AppPlayList, by
        // contrast, compares by name.
        if (this.storageId != ((StoragePlayList) obj).storageId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash uses storageId only, matching equals.
        return Long.hashCode(this.storageId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("StoragePlayList(storageId=");
        sb.append(this.storageId);
        sb.append(", name='");
        sb.append(this.name);
        sb.append("', addedTime=");
        sb.append(this.addedTime);
        sb.append(", modifiedTime=");
        return f_2.c(this.modifiedTime, ")", sb);
    }
}
