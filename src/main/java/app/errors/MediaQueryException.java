package app.errors;

/** A media store query failed with something other than an unknown column or uri. */
public final class MediaQueryException extends RuntimeException {
    public MediaQueryException(Throwable cause) {
        super(cause);
    }
}
