package media;

/** Reading a content Uri failed because its persisted read permission is gone. */
public class UriPermissionException extends Exception {
    public UriPermissionException(Exception cause) {
        super(cause);
    }
}
