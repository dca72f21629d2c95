package modules;

import albums.AlbumDao;
import app.db.query.LibraryStore;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import compositions.ArtistDao;
import compositions.CompositionDao;
import databasedi.DatabaseModule;
import folders.FolderDao;
import genres.GenreDao;
import queue.CreateHelper;

/** Builds the library store (was app/di CompositionRepositoryFactory). */
public final class LibraryStoreFactory implements wu.e_2<LibraryStore> {
    public final wu.e_2<LibraryDatabase> databaseProvider;
    public final wu.e_2<ArtistDao> artistDaoProvider;
    public final wu.e_2<CompositionDao> compositionDaoProvider;
    public final wu.e_2<GenreDao> genreDaoProvider;
    public final wu.e_2<AlbumDao> albumDaoProvider;
    public final wu.e_2<FolderDao> folderDaoProvider;
    public final wu.e_2<CreateHelper> createHelperProvider;

    public LibraryStoreFactory(DatabaseModule module, wu.e_2<LibraryDatabase> databaseProvider,
            wu.e_2<ArtistDao> artistDaoProvider, wu.e_2<CompositionDao> compositionDaoProvider,
            wu.e_2<GenreDao> genreDaoProvider, wu.e_2<AlbumDao> albumDaoProvider,
            wu.e_2<FolderDao> folderDaoProvider, wu.e_2<CreateHelper> createHelperProvider) {
        this.databaseProvider = databaseProvider;
        this.artistDaoProvider = artistDaoProvider;
        this.compositionDaoProvider = compositionDaoProvider;
        this.genreDaoProvider = genreDaoProvider;
        this.albumDaoProvider = albumDaoProvider;
        this.folderDaoProvider = folderDaoProvider;
        this.createHelperProvider = createHelperProvider;
    }

    @Override
    public LibraryStore get() {
        return new LibraryStore(databaseProvider.get(), artistDaoProvider.get(), compositionDaoProvider.get(), genreDaoProvider.get(),
                albumDaoProvider.get(), folderDaoProvider.get(), createHelperProvider.get());
    }
}
