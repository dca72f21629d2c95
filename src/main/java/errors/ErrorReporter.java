package errors;

/** Throw helpers of generated code: a view binding that misses a view; fail as in ErrorHelper. */
public final class ErrorReporter extends ErrorHelper {
    private ErrorReporter() {}

    public static void report(String message) {
        throw new NullPointerException(message);
    }
}
