package app.model.genres;

/** One genre row of the library's genre list. */
public final class Genre {
    public final long id;
    public final String name;

    public Genre(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
