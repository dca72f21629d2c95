/*
 * Assembles a LibraryRepositoryImpl from eight collaborators and returns it as a
 * LibraryRepository. Each collaborator is pulled from a provider field when get runs. Nothing is
 * cached, so each get call builds a new repository and calls get on every provider, including the
 * data source factory. MusicRepositoryFactory takes this factory as its data source provider, so
 * its own get calls run this one too.
 */
package app.di2;

import app.db.query.LibraryStore;
import folderrepo.FolderRepo;
import fv.p_2;
import library.LibraryDataSource;
import repository.LibraryRepository;
import repository.LibraryRepositoryImpl;
import modules.FactoryModule;
import paths.ContentPathResolver;
import search.SearchEngine;
import syncdata.FileSyncDaoHolder;
import time.TimeSource;
import wu.Provider;

public final class LibraryRepositoryFactory implements wu.e_2<LibraryRepository> {
  public final Provider<LibraryStore> songDaoProvider;

  public final Provider<FolderRepo> albumDaoProvider;

  public final Provider<FileSyncDaoHolder> artistDaoProvider;

  public final Provider<LibraryDataSource> libraryRepositoryProvider;

  public final Provider<TimeSource> fileProvider;

  public final Provider<ContentPathResolver> tagProvider;

  public final Provider<SearchEngine> storageProvider;

  /**
   * Provides the p_2 value passed last to the repository constructor.
   */
  public final Provider<p_2> schedulerProvider;

  /**
   * The data source parameter is typed as the concrete AppTableHolderFactory, so callers must
   * pass that factory, although it is stored as a plain Provider.
   */
  public LibraryRepositoryFactory(FactoryModule module, Provider<LibraryStore> songDaoProvider,
      Provider<FolderRepo> albumDaoProvider, Provider<FileSyncDaoHolder> artistDaoProvider,
      AppTableHolderFactory libraryRepositoryProvider, Provider<TimeSource> fileProvider,
      Provider<ContentPathResolver> tagProvider, Provider<SearchEngine> storageProvider,
      Provider<p_2> schedulerProvider) {
    this.songDaoProvider = songDaoProvider;
    this.albumDaoProvider = albumDaoProvider;
    this.artistDaoProvider = artistDaoProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.fileProvider = fileProvider;
    this.tagProvider = tagProvider;
    this.storageProvider = storageProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LibraryRepository get() {
    // Arguments are evaluated left to right, so providers run in field order from songDaoProvider
    // to schedulerProvider. Their values must match the positional parameters of newInstance.
    return newInstance(songDaoProvider.get(), albumDaoProvider.get(), artistDaoProvider.get(), libraryRepositoryProvider.get(), fileProvider.get(), tagProvider.get(), storageProvider.get(), schedulerProvider.get());
  }

  /**
   * Declared to return the concrete LibraryRepositoryImpl, which get passes back under its
   * LibraryRepository type.
   */
  private static LibraryRepositoryImpl newInstance(LibraryStore songDao, FolderRepo albumDao,
      FileSyncDaoHolder artistDao, LibraryDataSource libraryRepository, TimeSource fileManager,
      ContentPathResolver tagProvider, SearchEngine playerSettingsStore, p_2 scheduler) {
    return new LibraryRepositoryImpl(songDao, albumDao, artistDao, libraryRepository, fileManager, tagProvider, playerSettingsStore, scheduler);
  }
}
