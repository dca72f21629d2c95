package modules;

import albums.AlbumDao;
import app.db.query.LibraryStore;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import compositions.ArtistDao;
import compositions.CompositionDao;
import folders.FolderDao;
import genres.GenreDao;
import queue.QueueHolder;
import storage.StorageLibrary;

/** Builds a new storage library on every get() (was app/di DatabaseRepositoryFactory). */
public final class StorageLibraryFactory implements wu.e_2<StorageLibrary> {
    public final wu.e_2<LibraryDatabase> databaseProvider;
    public final wu.e_2<GenreDao> genreDaoProvider;
    public final wu.e_2<LibraryStore> libraryStoreProvider;
    public final wu.e_2<QueueHolder> queueHolderProvider;
    public final wu.e_2<ArtistDao> artistDaoProvider;
    public final wu.e_2<CompositionDao> compositionDaoProvider;
    public final wu.e_2<AlbumDao> albumDaoProvider;
    public final wu.e_2<FolderDao> folderDaoProvider;

    public StorageLibraryFactory(StorageModule module, wu.e_2<LibraryDatabase> databaseProvider,
            wu.e_2<GenreDao> genreDaoProvider, wu.e_2<LibraryStore> libraryStoreProvider,
            wu.e_2<QueueHolder> queueHolderProvider, wu.e_2<ArtistDao> artistDaoProvider,
            wu.e_2<CompositionDao> compositionDaoProvider, wu.e_2<AlbumDao> albumDaoProvider,
            wu.e_2<FolderDao> folderDaoProvider) {
        this.databaseProvider = databaseProvider;
        this.genreDaoProvider = genreDaoProvider;
        this.libraryStoreProvider = libraryStoreProvider;
        this.queueHolderProvider = queueHolderProvider;
        this.artistDaoProvider = artistDaoProvider;
        this.compositionDaoProvider = compositionDaoProvider;
        this.albumDaoProvider = albumDaoProvider;
        this.folderDaoProvider = folderDaoProvider;
    }

    @Override
    public StorageLibrary get() {
        return new StorageLibrary(databaseProvider.get(), genreDaoProvider.get(), libraryStoreProvider.get(), queueHolderProvider.get(),
                artistDaoProvider.get(), compositionDaoProvider.get(), albumDaoProvider.get(), folderDaoProvider.get());
    }
}
