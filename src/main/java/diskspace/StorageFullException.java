package diskspace;

/** Writing a file into the library failed because the device has no space left. */
public final class StorageFullException extends Exception {
    public StorageFullException(Throwable cause) {
        super(cause);
    }
}
