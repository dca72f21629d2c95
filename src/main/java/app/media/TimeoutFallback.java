package app.media;

/** The error a composition source lookup ends with when it takes too long. */
public final class TimeoutFallback extends RuntimeException {
    public TimeoutFallback() {
        super("composition source lookup timed out");
    }
}
