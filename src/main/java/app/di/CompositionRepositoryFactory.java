package app.di;

import artists.ArtistsDao;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import core.AppModule;
import genres.GenresDao;
import playlists.PlaylistsDao;
import playlists.PlaylistsDaoWrapper;
import query.AlbumsDao;
import app.db.query.LibraryStore;
import tracks.TracksDao;

/**
 * Supplies the LibraryStore, which takes the database plus the playlist, playlist-wrapper, album,
 * track, artist and genre DAOs.
 */
public final class CompositionRepositoryFactory
    implements wu.e_2 {

  public final wu.e_2<LibraryDatabase> databaseProvider;
  public final wu.e_2<PlaylistsDao> playlistProvider;
  public final wu.e_2<PlaylistsDaoWrapper> playlistWrapperProvider;
  public final wu.e_2<AlbumsDao> albumDaoProvider;
  public final wu.e_2<TracksDao> trackDaoProvider;
  public final wu.e_2<ArtistsDao> artistDaoProvider;
  public final wu.e_2<GenresDao> genreDaoProvider;

  public CompositionRepositoryFactory(
      AppModule module,
      wu.e_2<LibraryDatabase> databaseProvider,
      wu.e_2<PlaylistsDao> playlistProvider,
      wu.e_2<PlaylistsDaoWrapper> playlistWrapperProvider,
      wu.e_2<AlbumsDao> albumDaoProvider,
      wu.e_2<TracksDao> trackDaoProvider,
      wu.e_2<ArtistsDao> artistDaoProvider,
      wu.e_2<GenresDao> genreDaoProvider) {
    this.databaseProvider = databaseProvider;
    this.playlistProvider = playlistProvider;
    this.playlistWrapperProvider = playlistWrapperProvider;
    this.albumDaoProvider = albumDaoProvider;
    this.trackDaoProvider = trackDaoProvider;
    this.artistDaoProvider = artistDaoProvider;
    this.genreDaoProvider = genreDaoProvider;
  }

  /**
   * Each call reads every provider once, left to right, and builds a new LibraryStore; the
   * AppModule argument is not kept.
   */
  @Override
  public final Object get() {
    return new LibraryStore(
        databaseProvider.get(),
        playlistProvider.get(),
        playlistWrapperProvider.get(),
        albumDaoProvider.get(),
        trackDaoProvider.get(),
        artistDaoProvider.get(),
        genreDaoProvider.get());
  }
}
