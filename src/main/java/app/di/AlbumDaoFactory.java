package app.di;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import core.AppModule;
import query.AlbumsDao;

public final class AlbumDaoFactory implements wu.e_2 {

   public final wu.e_2<LibraryDatabase> databaseProvider;

   public AlbumDaoFactory(AppModule module, wu.e_2<LibraryDatabase> databaseProvider) {
      this.databaseProvider = databaseProvider;
   }

   /**
    * Each call reads albumsDao() from the current database and passes it to wu.d_2.c before
    * returning it.
    */
   @Override
   public final Object get() {
      AlbumsDao dao = databaseProvider.get().albumsDao();
      wu.d_2.c(dao);
      return dao;
   }

}
