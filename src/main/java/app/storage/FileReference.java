package app.storage;

/** A library file that has a copy on the remote storage: its name, composition id and storage id. */
public final class FileReference {
    public final String name;
    public final long id;
    public final Long storageId;

    public FileReference(String name, long id, Long storageId) {
        this.name = name;
        this.id = id;
        this.storageId = storageId;
    }
}
