/*
 * Assembles a LibraryRepository from a LibraryDatabase and the artist, album and song DAOs. All
 * four are fetched from their providers in that order on every get(), and a new repository is
 * returned each time.
 */
package app.di;

import app.database.DatabaseModule;
import app.db.dao.AlbumDao;
import app.db.dao.SongDao;
import app.db.library.ArtistDao;
import app.db.library.LibraryRepository;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;

public final class LibraryRepositoryFactory implements wu.e_2 {

    public final wu.e_2<LibraryDatabase> databaseProvider;

    public final wu.e_2<ArtistDao> artistDaoProvider;

    public final wu.e_2<AlbumDao> albumDaoProvider;

    public final wu.e_2<SongDao> songDaoProvider;

    public LibraryRepositoryFactory(DatabaseModule module, wu.e_2<LibraryDatabase> databaseProvider,
            wu.e_2<ArtistDao> artistDaoProvider, wu.e_2<AlbumDao> albumDaoProvider,
            wu.e_2<SongDao> songDaoProvider) {
        this.databaseProvider = databaseProvider;
        this.artistDaoProvider = artistDaoProvider;
        this.albumDaoProvider = albumDaoProvider;
        this.songDaoProvider = songDaoProvider;
    }

    @Override
    public final Object get() {
        // The database and the DAOs come from separate provider calls. AlbumDaoFactory and
        // ArtistDaoFactory each call their own database provider, so the repository and its DAOs
        // share one database only if those providers return the same instance.
        LibraryDatabase database = databaseProvider.get();
        ArtistDao artistDao = artistDaoProvider.get();
        AlbumDao albumDao = albumDaoProvider.get();
        SongDao songDao = songDaoProvider.get();
        return new LibraryRepository(database, artistDao, albumDao, songDao);
    }
}
