/*
 * Unchecked exception that passes both a message and a cause to RuntimeException.
 */
package app.errors;

public final class MessageCauseException extends RuntimeException {
    public MessageCauseException(String message, Throwable cause) {
        super(message, cause);
    }
}
