/*
 * Checked exception with no message or data; callers tell it apart only by its type.
 */
package app.error;

public final class ValidationException extends Exception {
}
