package errors;

/**
 * The error a CallbackTask hands to its caller's callback instead of a result.
 */
public class Failure extends Exception {
    public Failure(String message) {
        super(message);
    }
}
