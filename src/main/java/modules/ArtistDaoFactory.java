package modules;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import compositions.ArtistDao;
import databasedi.DatabaseModule;

/** Hands out the ArtistDao of the library database. */
public final class ArtistDaoFactory implements wu.e_2<ArtistDao> {
    public final wu.e_2<LibraryDatabase> databaseProvider;

    public ArtistDaoFactory(DatabaseModule module, wu.e_2<LibraryDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ArtistDao get() {
        return wu.d_2.c(databaseProvider.get().artistDao());
    }
}
