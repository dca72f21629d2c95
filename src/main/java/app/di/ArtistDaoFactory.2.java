/*
 * Supplies the artist DAO. Each get() asks the LibraryDatabase provider for a database and takes
 * its artistDao(). The DAO is passed through wu.d_2.c before it is returned.
 */
package app.di;

import app.database.DatabaseModule;
import app.db.library.ArtistDao;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;

public final class ArtistDaoFactory implements wu.e_2 {

    public final wu.e_2<LibraryDatabase> databaseProvider;

    public ArtistDaoFactory(DatabaseModule module, wu.e_2<LibraryDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        ArtistDao artistDao = databaseProvider.get().artistDao();
        wu.d_2.c(artistDao);
        return artistDao;
    }
}
