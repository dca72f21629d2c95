package app.composition;

/** An album credited to an artist other than the album's own: the composition's artist on it. */
public final class Credit {
    public final long albumId;
    public final String album;
    public final String artist;

    public Credit(long albumId, String album, String artist) {
        this.albumId = albumId;
        this.album = album;
        this.artist = artist;
    }
}
