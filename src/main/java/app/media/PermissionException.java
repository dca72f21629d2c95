package app.media;

/** Reading the file was refused (a SecurityException from the data source). */
public final class PermissionException extends media.UriPermissionException {
    public PermissionException(Exception cause) {
        super(cause);
    }
}
