package app.model.albums;

/** One album row of the library's album list. */
public final class Album {
    public final long id;
    public final String name;
    public final String artist;

    public Album(long id, String name, String artist) {
        this.id = id;
        this.name = name;
        this.artist = artist;
    }
}
