package storage;

/** A storage volume the library has folders on (a row of the volumes table). */
public final class StorageVolume {
    public final long id;
    public final String path;
    public final boolean isPrimary;

    public StorageVolume(long id, String path, boolean isPrimary) {
        this.id = id;
        this.path = path;
        this.isPrimary = isPrimary;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageVolume volume && volume.id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
