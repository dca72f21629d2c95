package app.errors;

/**
 * Receives the errors of a stream.
 */
public interface ErrorHandler {
    void onError(Throwable throwable);
}
