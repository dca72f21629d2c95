package app.pair;

/**
 * The tags read from an audio file. track and disc are null when absent or not a plain number;
 * lengthSecond is the track length in seconds.
 */
public final class TrackInfo {
    public final String title;
    public final String artist;
    public final String album;
    public final String albumArtist;
    public final int lengthSecond;
    public final Long track;
    public final Long disc;
    public final String comment;
    public final String lyrics;
    public final String[] genres;

    public TrackInfo(String title, String artist, String album, String albumArtist, int lengthSecond,
                     Long track, Long disc, String comment, String lyrics, String[] genres) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.albumArtist = albumArtist;
        this.lengthSecond = lengthSecond;
        this.track = track;
        this.disc = disc;
        this.comment = comment;
        this.lyrics = lyrics;
        this.genres = genres;
    }
}
