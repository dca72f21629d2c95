/*
 * Supplies a FolderDao by taking the library database from databaseProvider on each get() and
 * calling folderDao() on it; the DAO passes through wu.d_2.c, and whatever that call returns is
 * handed out.
 */
package modules;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import databasedi.DatabaseModule;
import folders.FolderDao;

/** Hands out the FolderDao of the library database. */
public final class FolderDaoFactory implements wu.e_2<FolderDao> {
    public final wu.e_2<LibraryDatabase> databaseProvider;

    public FolderDaoFactory(DatabaseModule module, wu.e_2<LibraryDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public FolderDao get() {
        return wu.d_2.c(databaseProvider.get().folderDao());
    }
}
