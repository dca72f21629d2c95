package errors;

/** Thrown when an imported playlist file holds no entries. */
public final class EmptyPlaylistException extends RuntimeException {
}
