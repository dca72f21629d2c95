package playlists;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import genres.GenreDao;

/**
 * The playlist DAO together with its database and the genre DAO, for transactions over playlists
 * (DatabaseModule).
 */
public final class PlaylistsDaoWrapper {
    public final LibraryDatabase database;
    public final PlaylistDao playlistDao;
    public final GenreDao genreDao;

    public PlaylistsDaoWrapper(LibraryDatabase database, PlaylistDao playlistDao, GenreDao genreDao) {
        this.database = database;
        this.playlistDao = playlistDao;
        this.genreDao = genreDao;
    }
}
