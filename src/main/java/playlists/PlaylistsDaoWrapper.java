package playlists;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import genres.GenreDao;
import repository.PlaylistRepository;

/**
 * The playlist DAO together with its database and the genre DAO, for transactions over playlists
 * (DatabaseModule). The playlist DAO Room hands out is db.PlaylistDao.
 */
public final class PlaylistsDaoWrapper extends PlaylistRepository {
    public final GenreDao genreDao;

    public PlaylistsDaoWrapper(LibraryDatabase database, PlaylistDao playlistDao, GenreDao genreDao) {
        super(database, (db.PlaylistDao) playlistDao);
        this.genreDao = genreDao;
    }
}
