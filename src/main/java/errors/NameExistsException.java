package errors;

/** Thrown when a playlist with the chosen name already exists. */
public final class NameExistsException extends RuntimeException {
    /** What the playlist screens say of it. */
    public static final String MESSAGE = "A playlist with this name already exists";
}
