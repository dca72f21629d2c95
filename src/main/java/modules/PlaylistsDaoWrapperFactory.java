/*
 * Builds a PlaylistsDaoWrapper from the library database, the playlist DAO and the genre DAO, each
 * fetched from its provider on every get().
 */
package modules;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import core.AppModule;
import genres.GenreDao;
import playlists.PlaylistDao;
import playlists.PlaylistsDaoWrapper;

public final class PlaylistsDaoWrapperFactory implements wu.e_2<PlaylistsDaoWrapper> {

   public final wu.e_2<LibraryDatabase> libraryDatabaseProvider;
   public final wu.e_2<PlaylistDao> playlistDaoProvider;
   public final wu.e_2<GenreDao> trackDaoProvider;

   /**
    * Parameters arrive as playlist DAO, genre DAO, then database, but get() passes the database
    * first; the field order mirrors that call, not this signature.
    */
   public PlaylistsDaoWrapperFactory(
         AppModule module,
         wu.e_2<PlaylistDao> playlistDaoProvider, wu.e_2<GenreDao> trackDaoProvider,
         wu.e_2<LibraryDatabase> libraryDatabaseProvider) {
      this.libraryDatabaseProvider = libraryDatabaseProvider;
      this.playlistDaoProvider = playlistDaoProvider;
      this.trackDaoProvider = trackDaoProvider;
   }

   @Override
   public final PlaylistsDaoWrapper get() {
      return new PlaylistsDaoWrapper(libraryDatabaseProvider.get(), playlistDaoProvider.get(), trackDaoProvider.get());
   }

}
