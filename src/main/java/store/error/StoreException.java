/*
 * Unchecked exception with no message or cause, created only through its no-argument constructor.
 */
package store.error;

public final class StoreException extends RuntimeException {

	public StoreException() {
		super();
	}
}
