package catalog;

/** A row of a composition list (the playlist details screen): the composition's id, title and artist. */
public final class Item {
    public final long id;
    public final String title;
    public final String artist;

    public Item(long id, String title, String artist) {
        this.id = id;
        this.title = title;
        this.artist = artist;
    }
}
