package modules;

import albums.AlbumDao;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import core.AppModule;

public final class AlbumDaoFactory implements wu.e_2<AlbumDao> {

   public final wu.e_2<LibraryDatabase> databaseProvider;

   public AlbumDaoFactory(AppModule module, wu.e_2<LibraryDatabase> databaseProvider) {
      this.databaseProvider = databaseProvider;
   }

   /**
    * Each call reads albumDao() from the current database and passes it to wu.d_2.c before
    * returning it.
    */
   @Override
   public final AlbumDao get() {
      AlbumDao dao = databaseProvider.get().albumDao();
      wu.d_2.c(dao);
      return dao;
   }

}
