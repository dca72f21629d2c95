package repository;

import db.InsertImportedPlaylist;
import java.util.List;

/** Creates a playlist read from a file with its matched compositions; returns its id. */
public final class InsertPlaylistTask extends InsertImportedPlaylist {
    public InsertPlaylistTask(PlaylistRepository repository, String name, long addedTime, long modifiedTime, List compositions) {
        super(repository, name, addedTime, modifiedTime, compositions);
    }
}
