package app.model;

/** A composition row with the id of its file on the remote storage (null when it has none). */
public final class StorageComposition {
    public final long id;
    public final Long storageId;

    public StorageComposition(long id, Long storageId) {
        this.id = id;
        this.storageId = storageId;
    }
}
