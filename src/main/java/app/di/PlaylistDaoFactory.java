/*
 * Hands out the GenresDao of the supplied LibraryDatabase, reading genresDao() on every get() call
 * and passing it to wu.d_2.c before returning it.
 */
package app.di;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import core.AppModule;
import genres.GenresDao;

public final class PlaylistDaoFactory implements wu.e_2 {

   public final wu.e_2<LibraryDatabase> databaseProvider;

   public PlaylistDaoFactory(AppModule module, wu.e_2<LibraryDatabase> databaseProvider) {
      this.databaseProvider = databaseProvider;
   }

   @Override
   public final Object get() {
      GenresDao dao = databaseProvider.get().genresDao();
      wu.d_2.c(dao);
      return dao;
   }

}
