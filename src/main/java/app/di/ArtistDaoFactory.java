/*
 * Builds an ArtistsDaoWrapper from three sources: the LibraryDatabase, its ArtistsDao and an
 * AlbumsDao. Each get() call resolves all three and constructs a new wrapper, so no wrapper is
 * reused by this class.
 */
package app.di;

import artists.ArtistsDao;
import artists.ArtistsDaoWrapper;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import core.AppModule;
import query.AlbumsDao;

public final class ArtistDaoFactory implements wu.e_2 {

   public final wu.e_2<LibraryDatabase> databaseProvider;
   public final wu.e_2<ArtistsDao> artistDaoProvider;
   public final wu.e_2<AlbumsDao> albumDaoProvider;

   public ArtistDaoFactory(
         AppModule module, wu.e_2<LibraryDatabase> databaseProvider,
         wu.e_2<ArtistsDao> artistDaoProvider,
         wu.e_2<AlbumsDao> albumDaoProvider) {
      this.databaseProvider = databaseProvider;
      this.artistDaoProvider = artistDaoProvider;
      this.albumDaoProvider = albumDaoProvider;
   }

   @Override
   public final Object get() {
      // Arguments go in database, artist DAO, album DAO order, which is the order the fields are
      // resolved in.
      return new ArtistsDaoWrapper(databaseProvider.get(), artistDaoProvider.get(), albumDaoProvider.get());
   }

}
