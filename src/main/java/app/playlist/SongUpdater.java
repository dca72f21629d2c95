package app.playlist;

import java.util.List;

/**
 * For one changed composition (id or music.Composition2): rewrites the file of every playlist that
 * holds it and returns those playlists' ids.
 */
public final class SongUpdater implements jv.Function {
    public final PlaylistRepository repository;

    public SongUpdater(PlaylistRepository repository) {
        this.repository = repository;
    }

    static long idOf(Object song) {
        return song instanceof Number ? ((Number) song).longValue() : ((music.Composition2) song).getId();
    }

    @Override
    public Object apply(Object song) {
        List<Long> playlistIds = repository.database.dao.getPlaylistIdsWithSong(idOf(song));
        for (Long playlistId : playlistIds) {
            repository.markAsRead(playlistId);
        }
        return playlistIds;
    }
}
