/*
 * Hands out the artist DAO of the library database, passed through Preconditions.c before it is
 * returned.
 */
package modules;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import compositions.ArtistDao;
import v2.AppModule;
import wu.Preconditions;
import wu.Provider;

public final class ArtistDaoFactory implements wu.e_2<ArtistDao> {
    public final Provider<LibraryDatabase> libraryDatabaseProvider;

    public ArtistDaoFactory(AppModule module, Provider<LibraryDatabase> provider) {
        libraryDatabaseProvider = provider;
    }

    @Override
    public final ArtistDao get() {
        // The database is asked for again on each call, so the DAO comes from whichever database
        // the provider yields at that time.
        ArtistDao artistDao = ((LibraryDatabase) libraryDatabaseProvider.get()).artistDao();
        Preconditions.c(artistDao);
        return artistDao;
    }
}
