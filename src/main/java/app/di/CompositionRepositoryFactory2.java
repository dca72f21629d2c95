/*
 * Creates a CompositionRepository from an ArtistDao, an AlbumDao and the LibraryDatabase, fetching
 * all three anew from their providers on each get call.
 */
package app.di;

import app.db.query.AlbumDao;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import compositions.ArtistDao;
import compositions.CompositionRepository;
import v2.AppModule;
import wu.Provider;

public final class CompositionRepositoryFactory2 implements Provider {
    public final Provider<AlbumDao> albumDaoProvider;
    public final Provider<ArtistDao> artistDaoProvider;
    public final Provider<LibraryDatabase> libraryDatabaseProvider;

    /**
     * The first argument supplies artist DAOs and the second album DAOs, which is not the field
     * declaration order, so keep this mapping when adding parameters.
     */
    public CompositionRepositoryFactory2(AppModule module, Provider<ArtistDao> provider, Provider<AlbumDao> provider2, Provider<LibraryDatabase> provider3) {
        artistDaoProvider = provider;
        albumDaoProvider = provider2;
        libraryDatabaseProvider = provider3;
    }

    @Override
    public final Object get() {
        // Arguments are evaluated left to right, so the artist DAO provider is asked first, then
        // the album DAO provider, then the database provider.
        return new CompositionRepository((ArtistDao) artistDaoProvider.get(), (AlbumDao) albumDaoProvider.get(), (LibraryDatabase) libraryDatabaseProvider.get());
    }
}
