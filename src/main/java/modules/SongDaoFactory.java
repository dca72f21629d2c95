/*
 * Creates a SongDao on demand from four stored sources: the library database and the album, artist
 * and composition DAOs. Each source is read only when get runs.
 */
package modules;

import albums.AlbumDao;
import albums.SongDao;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import compositions.ArtistDao;
import compositions.CompositionDao;
import databasedi.DatabaseModule;

/** Builds the song DAO (was app/di LibraryRepositoryFactory.2). */
public final class SongDaoFactory implements wu.e_2<SongDao> {
    public final wu.e_2<LibraryDatabase> databaseProvider;
    public final wu.e_2<AlbumDao> albumDaoProvider;
    public final wu.e_2<ArtistDao> artistDaoProvider;
    public final wu.e_2<CompositionDao> compositionDaoProvider;

    public SongDaoFactory(DatabaseModule module, wu.e_2<LibraryDatabase> databaseProvider,
            wu.e_2<AlbumDao> albumDaoProvider, wu.e_2<ArtistDao> artistDaoProvider,
            wu.e_2<CompositionDao> compositionDaoProvider) {
        this.databaseProvider = databaseProvider;
        this.albumDaoProvider = albumDaoProvider;
        this.artistDaoProvider = artistDaoProvider;
        this.compositionDaoProvider = compositionDaoProvider;
    }

    @Override
    public SongDao get() {
        // Each call reads all four sources again and builds a new SongDao, so callers get separate
        // instances. The argument order follows the SongDao constructor: database first, then the
        // album, artist and composition DAOs.
        return new SongDao(databaseProvider.get(), albumDaoProvider.get(), artistDaoProvider.get(), compositionDaoProvider.get());
    }
}
