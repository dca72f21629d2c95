package app.model;

/** A track as the widget shows it. */
public final class Track {
    public final long id;
    public final String title;
    public final String artist;

    public Track(long id, String title, String artist) {
        this.id = id;
        this.title = title;
        this.artist = artist;
    }
}
