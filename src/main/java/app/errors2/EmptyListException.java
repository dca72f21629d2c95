package app.errors2;

/** Thrown when songs are added to a playlist from an empty list. */
public final class EmptyListException extends RuntimeException {
}
