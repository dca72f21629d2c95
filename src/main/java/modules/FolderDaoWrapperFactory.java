/*
 * Builds a new FolderDaoWrapper on every get() from three providers: the library database, a
 * FolderDao and a GenreDao. Each get() asks all three providers again, so the wrapper holds
 * whatever they return at that moment.
 */
package modules;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import databasedi.DatabaseModule;
import folders.FolderDao;
import folders.FolderDaoWrapper;
import genres.GenreDao;

/** Builds the folder DAO wrapper. */
public final class FolderDaoWrapperFactory implements wu.e_2<FolderDaoWrapper> {
    public final wu.e_2<LibraryDatabase> databaseProvider;
    public final wu.e_2<FolderDao> folderDaoProvider;
    public final wu.e_2<GenreDao> genreDaoProvider;

    public FolderDaoWrapperFactory(DatabaseModule module, wu.e_2<LibraryDatabase> databaseProvider,
            wu.e_2<FolderDao> folderDaoProvider, wu.e_2<GenreDao> genreDaoProvider) {
        this.databaseProvider = databaseProvider;
        this.folderDaoProvider = folderDaoProvider;
        this.genreDaoProvider = genreDaoProvider;
    }

    @Override
    public FolderDaoWrapper get() {
        // Providers run left to right (database, folder DAO, genre DAO), matching the
        // FolderDaoWrapper constructor; if any of them throws, no wrapper is built.
        return new FolderDaoWrapper(databaseProvider.get(), folderDaoProvider.get(), genreDaoProvider.get());
    }
}
