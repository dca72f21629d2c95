package errors;

/**
 * A request failed for a reason that has no kind of its own; only the message (maybe null) is
 * known.
 */
public final class RequestError extends Failure {
    public RequestError(String message) {
        super(message);
    }
}
