package app.errors;

/** The genre to add or to rename to is already in the file's genre list. */
public final class DuplicateGenreException extends RuntimeException {
}
