/*
 * Supplies a StorageLibrary that combines the LibraryDatabase, several DAOs, the LibraryStore and
 * the QueueHolder. The constructor copies its eight providers into fields and drops the
 * UseCaseModule. Each get() resolves all of them into a new StorageLibrary. Several field names
 * don't match the types they hold, so the generic type on each field is the reliable guide.
 */
package modules;

import albums.AlbumDao;
import app.db.query.LibraryStore;
import app.di.UseCaseModule;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import compositions.ArtistDao;
import compositions.CompositionDao;
import folders.FolderDao;
import genres.GenreDao;
import queue.QueueHolder;
import storage.StorageLibrary;

/**
 * Supplies a LibraryEditorStore, combining the database and raw DAOs with the LibraryStore,
 * GenresDaoWrapper and PlaylistsDaoWrapper.
 */
public final class StorageLibraryFactory
    implements wu.e_2<StorageLibrary> {

  public final wu.e_2<LibraryDatabase> databaseProvider;
  /**
   * Holds the GenreDao, passed second.
   */
  public final wu.e_2<GenreDao> albumDaoProvider;
  public final wu.e_2<LibraryStore> queueProvider;
  /**
   * Holds the QueueHolder, passed fourth.
   */
  public final wu.e_2<QueueHolder> genreProvider;
  /**
   * Holds the ArtistDao, passed fifth.
   */
  public final wu.e_2<ArtistDao> playlistDaoProvider;
  /**
   * Holds the CompositionDao, passed sixth.
   */
  public final wu.e_2<CompositionDao> playlistWrapperProvider;
  /**
   * Holds the AlbumDao, passed seventh.
   */
  public final wu.e_2<AlbumDao> trackDaoProvider;
  /**
   * Holds the FolderDao, passed last.
   */
  public final wu.e_2<FolderDao> artistDaoProvider;

  public StorageLibraryFactory(
      UseCaseModule module,
      wu.e_2<LibraryDatabase> databaseProvider,
      wu.e_2<GenreDao> albumDaoProvider,
      wu.e_2<LibraryStore> queueProvider,
      wu.e_2<QueueHolder> genreProvider,
      wu.e_2<ArtistDao> playlistDaoProvider,
      wu.e_2<CompositionDao> playlistWrapperProvider,
      wu.e_2<AlbumDao> trackDaoProvider,
      wu.e_2<FolderDao> artistDaoProvider) {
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
  public final StorageLibrary get() {
    return new StorageLibrary(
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
