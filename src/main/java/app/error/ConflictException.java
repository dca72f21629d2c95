package app.error;

public final class ConflictException extends Exception {

    public final Long conflictId;
    /** The delay (ms) the server asked for before a retry; the same value as conflictId. */
    public final Long retryAfter;

    /**
     * The id is boxed, so it may be null.
     */
    public ConflictException(Long conflictId) {
        this.conflictId = conflictId;
        this.retryAfter = conflictId;
    }
}
