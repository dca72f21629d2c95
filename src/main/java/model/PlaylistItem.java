package model;

/** One track of a playlist file (.m3u): its path and the #EXTINF title, artist and duration. */
public class PlaylistItem {
    public final String filePath;
    public final String title;
    public final String artist;
    public final long duration;

    public PlaylistItem(String filePath, String title, String artist, long duration) {
        this.filePath = filePath;
        this.title = title;
        this.artist = artist;
        this.duration = duration;
    }
}
