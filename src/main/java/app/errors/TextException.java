/*
 * Unchecked exception whose getMessage returns its own public message field rather than one passed
 * to RuntimeException.
 */
package app.errors;

public final class TextException extends RuntimeException {
    public final String message;

    public TextException(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
