package app.di2;

import app.db.query.LibraryStore;
import app.db.query.SongDao;
import appmodule.AppModule;
import artists.ArtistDao;
import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import library.LibraryDataSource;
import media.CompositionDao;
import media.FolderDao;
import playlists.GenreDao;
import playlists.PlaylistDao;
import wu.Provider;

/**
 * Assembles a LibraryDataSource from the database and seven DAO providers. Every get() resolves
 * all eight again and builds a new source.
 */
public final class LibraryRepositoryFactory implements Provider<LibraryDataSource> {
  public final Provider<LibraryDatabase> databaseProvider;

  public final Provider<SongDao> songDaoProvider;

  public final Provider<LibraryStore> albumDaoProvider;

  public final Provider<ArtistDao> artistDaoProvider;

  public final Provider<PlaylistDao> playlistDaoProvider;

  public final Provider<GenreDao> genreDaoProvider;

  public final Provider<FolderDao> folderDaoProvider;

  public final Provider<CompositionDao> compositionDaoProvider;

  public LibraryRepositoryFactory(AppModule appModule, Provider<LibraryDatabase> databaseProvider,
      Provider<SongDao> songDaoProvider, Provider<LibraryStore> albumDaoProvider,
      Provider<ArtistDao> artistDaoProvider, Provider<PlaylistDao> playlistDaoProvider,
      Provider<GenreDao> genreDaoProvider, Provider<FolderDao> folderDaoProvider,
      Provider<CompositionDao> compositionDaoProvider) {
    this.databaseProvider = databaseProvider;
    this.songDaoProvider = songDaoProvider;
    this.albumDaoProvider = albumDaoProvider;
    this.artistDaoProvider = artistDaoProvider;
    this.playlistDaoProvider = playlistDaoProvider;
    this.genreDaoProvider = genreDaoProvider;
    this.folderDaoProvider = folderDaoProvider;
    this.compositionDaoProvider = compositionDaoProvider;
  }

  @Override
  public LibraryDataSource get() {
    // Java evaluates arguments left to right, so providers are resolved in parameter order. If one
    // throws, the providers after it are never called.
    return newInstance(databaseProvider.get(), songDaoProvider.get(), albumDaoProvider.get(), artistDaoProvider.get(), playlistDaoProvider.get(), genreDaoProvider.get(), folderDaoProvider.get(), compositionDaoProvider.get());
  }

  private static LibraryDataSource newInstance(LibraryDatabase musicDatabase, SongDao songDao,
      LibraryStore albumDao, ArtistDao artistDao, PlaylistDao playlistDao, GenreDao genreDao,
      FolderDao folderDao, CompositionDao compositionDao) {
    // The order must follow the LibraryDataSource constructor. The LibraryStore goes third,
    // between the SongDao and the ArtistDao.
    return new LibraryDataSource(musicDatabase, songDao, albumDao, artistDao, playlistDao, genreDao, folderDao, compositionDao);
  }
}
