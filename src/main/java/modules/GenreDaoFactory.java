package modules;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import databasedi.DatabaseModule;
import genres.GenreDao;

/** Hands out the GenreDao of the library database. */
public final class GenreDaoFactory implements wu.e_2<GenreDao> {
    public final wu.e_2<LibraryDatabase> databaseProvider;

    public GenreDaoFactory(DatabaseModule module, wu.e_2<LibraryDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public GenreDao get() {
        return wu.d_2.c(databaseProvider.get().genreDao());
    }
}
