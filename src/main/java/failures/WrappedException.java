package failures;

/** The storage no longer accepts the app's sign-in (revoked or expired token); the user has to sign in again. */
public final class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
