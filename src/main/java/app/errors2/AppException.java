package app.errors2;

/** An error of the app's own rules (as opposed to a storage or system failure). */
public class AppException extends RuntimeException {
}
