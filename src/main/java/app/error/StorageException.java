/*
 * Checked exception with no message or data; its type alone marks the failure.
 */
package app.error;

public final class StorageException extends Exception {
}
