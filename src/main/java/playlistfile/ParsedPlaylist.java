package playlistfile;

import java.util.List;

/** A playlist read from a file, under the names the import code reads. */
public final class ParsedPlaylist extends model.Playlist {
    public final long createTime;
    public final long modifyTime;
    public final List<ParsedEntry> entries;

    public ParsedPlaylist(String name, long createTime, long modifyTime, List<ParsedEntry> entries) {
        super(name, createTime, modifyTime, entries);
        this.createTime = createTime;
        this.modifyTime = modifyTime;
        this.entries = entries;
    }
}
