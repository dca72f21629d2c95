/*
 * Unchecked exception with no message or data; its type alone marks the condition.
 */
package app.error;

public final class UnexpectedStateException extends RuntimeException {
}
