package playlistfile;

/** One track read from a playlist file. */
public final class ParsedEntry extends model.PlaylistItem {
    public ParsedEntry(String filePath, String title, String artist, long duration) {
        super(filePath, title, artist, duration);
    }
}
