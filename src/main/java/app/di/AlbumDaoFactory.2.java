/*
 * Supplies the album DAO. Each get() asks the LibraryDatabase provider for a database and takes
 * its albumDao(). The DAO is passed through wu.d_2.c before it is returned.
 */
package app.di;

import app.database.DatabaseModule;
import app.db.dao.AlbumDao;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;

public final class AlbumDaoFactory implements wu.e_2 {

    public final wu.e_2<LibraryDatabase> databaseProvider;

    public AlbumDaoFactory(DatabaseModule module, wu.e_2<LibraryDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        AlbumDao albumDao = databaseProvider.get().albumDao();
        wu.d_2.c(albumDao);
        return albumDao;
    }
}
