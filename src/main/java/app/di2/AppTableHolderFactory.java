/*
 * Supplies the library data source to the graph. The constructor keeps one provider per
 * dependency, get() pulls a value from each and passes them to newInstance, which calls the
 * LibraryDataSource constructor. The factory keeps no instance of its own, so whether two sources
 * share a database, store or DAO depends only on what each provider returns.
 */
package app.di2;

import albums.AlbumDao;
import albums.SongDao;
import app.db.query.LibraryStore;
import appmodule.AppModule;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import compositions.ArtistDao;
import compositions.CompositionDao;
import genres.GenreDao;
import library.LibraryDataSource;
import queue.QueueHolder;
import wu.Provider;

/**
 * Assembles a LibraryDataSource from the database, the library store, the queue holder and six DAO providers. Every get() resolves
 * all eight again and builds a new source.
 */
public final class AppTableHolderFactory implements Provider<LibraryDataSource> {
  /**
   * The eight provider fields are kept only so that each get() can ask them again; none of their
   * values is cached here.
   */
  public final Provider<LibraryDatabase> databaseProvider;

  public final Provider<GenreDao> genreDaoProvider;

  public final Provider<LibraryStore> libraryStoreProvider;

  public final Provider<QueueHolder> queueHolderProvider;

  public final Provider<ArtistDao> artistDaoProvider;

  public final Provider<CompositionDao> compositionDaoProvider;

  public final Provider<AlbumDao> albumDaoProvider;

  public final Provider<SongDao> songDaoProvider;

  public AppTableHolderFactory(AppModule appModule, Provider<LibraryDatabase> databaseProvider,
      Provider<GenreDao> genreDaoProvider, Provider<LibraryStore> libraryStoreProvider,
      Provider<QueueHolder> queueHolderProvider, Provider<ArtistDao> artistDaoProvider,
      Provider<CompositionDao> compositionDaoProvider, Provider<AlbumDao> albumDaoProvider,
      Provider<SongDao> songDaoProvider) {
    this.databaseProvider = databaseProvider;
    this.genreDaoProvider = genreDaoProvider;
    this.libraryStoreProvider = libraryStoreProvider;
    this.queueHolderProvider = queueHolderProvider;
    this.artistDaoProvider = artistDaoProvider;
    this.compositionDaoProvider = compositionDaoProvider;
    this.albumDaoProvider = albumDaoProvider;
    this.songDaoProvider = songDaoProvider;
  }

  @Override
  public LibraryDataSource get() {
    // The providers are pulled in field order, database first and song DAO last, so any provider
    // that builds lazily is created in that order. Two calls can yield sources over different
    // objects when a provider returns a new instance on each call.
    return newInstance(databaseProvider.get(), genreDaoProvider.get(), libraryStoreProvider.get(), queueHolderProvider.get(), artistDaoProvider.get(), compositionDaoProvider.get(), albumDaoProvider.get(), songDaoProvider.get());
  }

  private static LibraryDataSource newInstance(LibraryDatabase musicDatabase, GenreDao genreDao,
      LibraryStore libraryStore, QueueHolder queueHolder, ArtistDao artistDao,
      CompositionDao compositionDao, AlbumDao albumDao, SongDao songDao) {
    // The order must follow the LibraryDataSource constructor. The LibraryStore goes third,
    // between the GenreDao and the QueueHolder.
    return new LibraryDataSource(musicDatabase, genreDao, libraryStore, queueHolder, artistDao, compositionDao, albumDao, songDao);
  }
}
