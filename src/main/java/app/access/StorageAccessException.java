package app.access;

/** A file of a storage could not be read or written for lack of the storage permission. */
public class StorageAccessException extends RuntimeException {
    public StorageAccessException(String message) {
        super(message);
    }
}
