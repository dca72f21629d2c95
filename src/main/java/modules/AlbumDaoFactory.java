package modules;

import albums.AlbumDao;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import databasedi.DatabaseModule;

/** Hands out the AlbumDao of the library database. */
public final class AlbumDaoFactory implements wu.e_2<AlbumDao> {
    public final wu.e_2<LibraryDatabase> databaseProvider;

    public AlbumDaoFactory(DatabaseModule module, wu.e_2<LibraryDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public AlbumDao get() {
        return wu.d_2.c(databaseProvider.get().albumDao());
    }
}
