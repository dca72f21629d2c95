package app.error;

public final class ConflictException extends Exception {

    public final Long conflictId;

    /**
     * The id is boxed, so it may be null.
     */
    public ConflictException(Long conflictId) {
        this.conflictId = conflictId;
    }
}
