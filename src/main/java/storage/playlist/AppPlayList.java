/*
 * Immutable value that holds one playlist's ids, name, added and modified times and composition
 * count, and gives it equality, hashing and a readable description.
 */
package storage.playlist;

import compose.SwitchComposable;

import common.CatalogUtils;

public final class AppPlayList {
    public final long playListId;
    public final long storageId;
    public final String name;
    public final long addedTime;
    public final long modifiedTime;
    public final int compositionsCount;

    public AppPlayList(int compositionsCount, long playListId, long storageId, long addedTime, long modifiedTime, String name) {
        this.playListId = playListId;
        this.storageId = storageId;
        this.name = name;
        this.addedTime = addedTime;
        this.modifiedTime = modifiedTime;
        this.compositionsCount = compositionsCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AppPlayList)) return false;
        // Equality looks only at name, which CatalogUtils.equal compares, so two instances with
        // different playListId or storageId but the same name are equal.
        if (!CatalogUtils.equal(this.name, ((AppPlayList) obj).name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // To match equals, the hash comes from name alone, so name must be non-null whenever the
        // object is hashed.
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = SwitchComposable.builderOf("AppPlayList(id=", this.playListId, ", storageId=");
        sb.append(this.storageId);
        sb.append(", name='");
        sb.append(this.name);
        sb.append("', addedTime=");
        sb.append(this.addedTime);
        sb.append(", modifiedTime=");
        sb.append(this.modifiedTime);
        sb.append(", compositionsCount=");
        sb.append(this.compositionsCount);
        sb.append(")");
        return sb.toString();
    }
}
