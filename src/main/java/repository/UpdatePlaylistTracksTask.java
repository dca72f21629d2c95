package repository;

import db.ReplacePlaylistEntries;
import java.util.List;

/** Replaces a playlist's entries with the compositions matched from its file. */
public final class UpdatePlaylistTracksTask extends ReplacePlaylistEntries {
    public UpdatePlaylistTracksTask(PlaylistRepository repository, long playlistId, List compositions) {
        super(repository, playlistId, compositions);
    }
}
