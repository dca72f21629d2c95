/*
 * Unchecked exception that only passes its message text to RuntimeException.
 */
package app.errors2;

public final class MessageException extends RuntimeException {
    public MessageException(String msg) { super(msg); }
}
