package app.di;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import core.AppModule;
import playlists.PlaylistsDao;
import playlists.PlaylistsDaoWrapper;
import tracks.TracksDao;

/**
 * Supplies a PlaylistsDaoWrapper over the library database and its playlist and track DAOs.
 */
public final class LibraryRepositoryFactory implements wu.e_2 {

   public final wu.e_2<LibraryDatabase> libraryDatabaseProvider;
   public final wu.e_2<PlaylistsDao> playlistDaoProvider;
   public final wu.e_2<TracksDao> trackDaoProvider;

   public LibraryRepositoryFactory(
         AppModule module,
         wu.e_2<LibraryDatabase> libraryDatabaseProvider, wu.e_2<PlaylistsDao> playlistDaoProvider,
         wu.e_2<TracksDao> trackDaoProvider) {
      this.libraryDatabaseProvider = libraryDatabaseProvider;
      this.playlistDaoProvider = playlistDaoProvider;
      this.trackDaoProvider = trackDaoProvider;
   }

   /**
    * Each call asks all three fields again and returns a new wrapper; no instance is kept here.
    */
   @Override
   public final Object get() {
      return new PlaylistsDaoWrapper(libraryDatabaseProvider.get(), playlistDaoProvider.get(), trackDaoProvider.get());
   }

}
