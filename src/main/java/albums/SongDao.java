package albums;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import compositions.ArtistDao;
import compositions.CompositionDao;

/**
 * Songs of the library database, read through the album, artist and composition DAOs
 * (DatabaseModule).
 */
public final class SongDao {
    public final LibraryDatabase database;
    public final AlbumDao albumDao;
    public final ArtistDao artistDao;
    public final CompositionDao compositionDao;

    public SongDao(LibraryDatabase database, AlbumDao albumDao, ArtistDao artistDao,
            CompositionDao compositionDao) {
        this.database = database;
        this.albumDao = albumDao;
        this.artistDao = artistDao;
        this.compositionDao = compositionDao;
    }
}
