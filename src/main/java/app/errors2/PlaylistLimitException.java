package app.errors2;

/** Thrown when an add would take a playlist past its 30000-song limit. */
public final class PlaylistLimitException extends RuntimeException {
}
