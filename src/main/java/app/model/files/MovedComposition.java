package app.model.files;

/** A composition whose file is moved to a new full path. */
public final class MovedComposition {
    public final long id;
    public final String newPath;

    public MovedComposition(long id, String newPath) {
        this.id = id;
        this.newPath = newPath;
    }
}
