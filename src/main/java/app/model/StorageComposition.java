package app.model;

/** A composition row with the media store id of its file (null when it has none). */
public class StorageComposition {
    public final long id;
    public final Long storageId;

    public StorageComposition(long id, Long storageId) {
        this.id = id;
        this.storageId = storageId;
    }
}
