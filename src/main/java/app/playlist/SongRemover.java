package app.playlist;

import db.PlaylistDatabase;
import java.util.List;

/**
 * For one removed composition (id or music.Composition2): deletes its entries from every playlist,
 * rewrites those playlists' files and returns their ids.
 */
public final class SongRemover implements jv.Function {
    public final PlaylistRepository repository;

    public SongRemover(PlaylistRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object song) {
        long audioId = SongUpdater.idOf(song);
        PlaylistDatabase database = repository.database;
        List<Long> playlistIds = database.dao.getPlaylistIdsWithSong(audioId);
        database.runInTransaction(() -> {
            for (Long playlistId : playlistIds) {
                database.dao.deleteSong(playlistId, audioId);
            }
        });
        for (Long playlistId : playlistIds) {
            repository.markAsRead(playlistId);
        }
        return playlistIds;
    }
}
