package app.artist;

/** One artist row of the library with the number of its compositions. */
public final class Artist {
    public final long id;
    public final String name;
    public final int compositionsCount;

    public Artist(long id, String name, int compositionsCount) {
        this.id = id;
        this.name = name;
        this.compositionsCount = compositionsCount;
    }
}
