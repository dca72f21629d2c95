package app.di;

import artists.ArtistsDao;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import genres.GenresDaoWrapper;
import playlists.PlaylistsDao;
import playlists.PlaylistsDaoWrapper;
import query.AlbumsDao;
import query.LibraryEditorStore;
import app.db.query.LibraryStore;
import tracks.TracksDao;

/**
 * Supplies a LibraryEditorStore, combining the database and raw DAOs with the LibraryStore,
 * GenresDaoWrapper and PlaylistsDaoWrapper.
 */
public final class DatabaseRepositoryFactory
    implements wu.e_2 {

  public final wu.e_2<LibraryDatabase> databaseProvider;
  public final wu.e_2<AlbumsDao> albumDaoProvider;
  public final wu.e_2<LibraryStore> queueProvider;
  public final wu.e_2<GenresDaoWrapper> genreProvider;
  public final wu.e_2<PlaylistsDao> playlistDaoProvider;
  public final wu.e_2<PlaylistsDaoWrapper> playlistWrapperProvider;
  public final wu.e_2<TracksDao> trackDaoProvider;
  public final wu.e_2<ArtistsDao> artistDaoProvider;

  public DatabaseRepositoryFactory(
      UseCaseModule module,
      wu.e_2<LibraryDatabase> databaseProvider,
      wu.e_2<AlbumsDao> albumDaoProvider,
      wu.e_2<LibraryStore> queueProvider,
      wu.e_2<GenresDaoWrapper> genreProvider,
      wu.e_2<PlaylistsDao> playlistDaoProvider,
      wu.e_2<PlaylistsDaoWrapper> playlistWrapperProvider,
      wu.e_2<TracksDao> trackDaoProvider,
      wu.e_2<ArtistsDao> artistDaoProvider) {
    this.databaseProvider = databaseProvider;
    this.albumDaoProvider = albumDaoProvider;
    this.queueProvider = queueProvider;
    this.genreProvider = genreProvider;
    this.playlistDaoProvider = playlistDaoProvider;
    this.playlistWrapperProvider = playlistWrapperProvider;
    this.trackDaoProvider = trackDaoProvider;
    this.artistDaoProvider = artistDaoProvider;
  }

  /**
   * All eight providers are read once per call in constructor order; queueProvider yields the
   * LibraryStore, passed third, and a new LibraryEditorStore is returned each time.
   */
  @Override
  public final Object get() {
    return new LibraryEditorStore(
        databaseProvider.get(),
        albumDaoProvider.get(),
        queueProvider.get(),
        genreProvider.get(),
        playlistDaoProvider.get(),
        playlistWrapperProvider.get(),
        trackDaoProvider.get(),
        artistDaoProvider.get());
  }
}
