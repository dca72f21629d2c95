package errors;

/** Throw helper of the view models: a screen that misses its arguments. */
public class ErrorHelper {
    protected ErrorHelper() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
