/*
 * Supplies a CompositionDao that takes the LibraryDatabase together with the ArtistDao and
 * AlbumDao, each pulled from its provider when get() runs. The AppModule argument is not stored.
 */
package modules;

import albums.AlbumDao;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import compositions.ArtistDao;
import compositions.CompositionDao;
import core.AppModule;

public final class CompositionDaoFactory implements wu.e_2<CompositionDao> {

   public final wu.e_2<LibraryDatabase> databaseProvider;
   public final wu.e_2<ArtistDao> artistDaoProvider;
   public final wu.e_2<AlbumDao> albumDaoProvider;

   public CompositionDaoFactory(
         AppModule module, wu.e_2<LibraryDatabase> databaseProvider,
         wu.e_2<ArtistDao> artistDaoProvider,
         wu.e_2<AlbumDao> albumDaoProvider) {
      this.databaseProvider = databaseProvider;
      this.artistDaoProvider = artistDaoProvider;
      this.albumDaoProvider = albumDaoProvider;
   }

   /**
    * Each call builds a new ArtistsDaoWrapper with the database first, then the ArtistsDao, then
    * the AlbumsDao, matching the field order.
    */
   @Override
   public final CompositionDao get() {
      // Database, artist DAO and album DAO are requested in that order on every call, so the DAO
      // gets whatever those providers return at that moment.
      return new CompositionDao(databaseProvider.get(), artistDaoProvider.get(), albumDaoProvider.get());
   }

}
