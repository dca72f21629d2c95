package errors;

/** Thrown when a playlist with the chosen name already exists. */
public final class NameExistsException extends RuntimeException {
}
