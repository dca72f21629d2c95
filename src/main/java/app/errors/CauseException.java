/*
 * Unchecked exception that carries only a cause, with no message of its own.
 */
package app.errors;

public final class CauseException extends RuntimeException {
    public CauseException(Throwable cause) {
        super(cause);
    }
}
