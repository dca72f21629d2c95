/*
 * Supplies a LibraryStore built from the library database and six more dependencies: ArtistDao,
 * CompositionDao, GenreDao, AlbumDao, FolderDao and CreateHelper, in that constructor order. Those
 * are the types of the fields, whatever the field names suggest.
 */
package modules;

import albums.AlbumDao;
import app.db.query.LibraryStore;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import compositions.ArtistDao;
import compositions.CompositionDao;
import core.AppModule;
import folders.FolderDao;
import genres.GenreDao;
import queue.CreateHelper;

/**
 * Supplies the LibraryStore, which takes the database plus the playlist, playlist-wrapper, album,
 * track, artist and genre DAOs.
 */
public final class LibraryStoreFactory
    implements wu.e_2<LibraryStore> {

  public final wu.e_2<LibraryDatabase> databaseProvider;
  /**
   * Yields the ArtistDao, passed second to LibraryStore.
   */
  public final wu.e_2<ArtistDao> playlistProvider;
  /**
   * Yields the CompositionDao, passed third.
   */
  public final wu.e_2<CompositionDao> playlistWrapperProvider;
  /**
   * Yields the GenreDao, passed fourth.
   */
  public final wu.e_2<GenreDao> albumDaoProvider;
  /**
   * Yields the AlbumDao, passed fifth.
   */
  public final wu.e_2<AlbumDao> trackDaoProvider;
  /**
   * Yields the FolderDao, passed sixth.
   */
  public final wu.e_2<FolderDao> artistDaoProvider;
  /**
   * Yields the CreateHelper, passed last.
   */
  public final wu.e_2<CreateHelper> genreDaoProvider;

  public LibraryStoreFactory(
      AppModule module,
      wu.e_2<LibraryDatabase> databaseProvider,
      wu.e_2<ArtistDao> playlistProvider,
      wu.e_2<CompositionDao> playlistWrapperProvider,
      wu.e_2<GenreDao> albumDaoProvider,
      wu.e_2<AlbumDao> trackDaoProvider,
      wu.e_2<FolderDao> artistDaoProvider,
      wu.e_2<CreateHelper> genreDaoProvider) {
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
  public final LibraryStore get() {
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
