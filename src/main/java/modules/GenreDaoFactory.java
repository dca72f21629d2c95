package modules;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import core.AppModule;
import genres.GenreDao;

public final class GenreDaoFactory implements wu.e_2<GenreDao> {

   public final wu.e_2<LibraryDatabase> databaseProvider;

   public GenreDaoFactory(AppModule module, wu.e_2<LibraryDatabase> databaseProvider) {
      this.databaseProvider = databaseProvider;
   }

   /**
    * Each call returns genreDao() of the current database, after passing it to wu.d_2.c.
    */
   @Override
   public final GenreDao get() {
      GenreDao dao = databaseProvider.get().genreDao();
      wu.d_2.c(dao);
      return dao;
   }

}
