package compositions;

import albums.AlbumDao;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;

/**
 * Compositions of the library database, with the artist and album DAOs it links them through
 * (DatabaseModule).
 */
public final class CompositionDao {
    public final LibraryDatabase database;
    public final ArtistDao artistDao;
    public final AlbumDao albumDao;

    public CompositionDao(LibraryDatabase database, ArtistDao artistDao, AlbumDao albumDao) {
        this.database = database;
        this.artistDao = artistDao;
        this.albumDao = albumDao;
    }
}
