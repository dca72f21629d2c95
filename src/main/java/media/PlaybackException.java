package media;

/** A player failed on a track that no other player could take; wraps the player's own error. */
public final class PlaybackException extends Exception {
    public PlaybackException(Throwable cause) {
        super(cause);
    }
}
