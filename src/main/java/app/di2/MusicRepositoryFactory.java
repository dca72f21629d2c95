/*
 * Builds a LibraryRepositoryImpl from a library store, folder store, remote storage DAO, library
 * data source, file manager, content path resolver, app preferences and an RxJava Scheduler. Each
 * get call asks all eight providers and constructs a new repository; nothing is cached here. The
 * data source comes from a LibraryRepositoryFactory, so one get here also runs that factory's get
 * and its eight providers.
 */
package app.di2;

import app.data.folders.FolderStore;
import app.db.query.LibraryStore;
import app.remotestorage.db.RemoteStorageDao;
import files.FileManager;
import io.reactivex.rxjava3.core.Scheduler;
import library.LibraryDataSource;
import repository.LibraryRepositoryImpl;
import modules.FactoryModule;
import paths.ContentPathResolver;
import preferences.AppPreferences;
import wu.Provider;

public final class MusicRepositoryFactory implements Provider<LibraryRepositoryImpl> {
  public final Provider<LibraryStore> songDaoProvider;

  public final Provider<FolderStore> albumDaoProvider;

  public final Provider<RemoteStorageDao> artistDaoProvider;

  public final Provider<LibraryDataSource> libraryRepositoryProvider;

  public final Provider<FileManager> fileProvider;

  public final Provider<ContentPathResolver> tagProvider;

  public final Provider<AppPreferences> storageProvider;

  public final Provider<Scheduler> schedulerProvider;

  /**
   * The data source argument must be the concrete LibraryRepositoryFactory rather than any
   * provider, and it is stored under the wider Provider field type.
   */
  public MusicRepositoryFactory(FactoryModule module, Provider<LibraryStore> songDaoProvider,
      Provider<FolderStore> albumDaoProvider, Provider<RemoteStorageDao> artistDaoProvider,
      LibraryRepositoryFactory libraryRepositoryProvider, Provider<FileManager> fileProvider,
      Provider<ContentPathResolver> tagProvider, Provider<AppPreferences> storageProvider,
      Provider<Scheduler> schedulerProvider) {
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
  public LibraryRepositoryImpl get() {
    // Providers are invoked left to right in field order. The values line up by position with the
    // parameters of newInstance, so reordering either side changes which collaborator goes where.
    return newInstance(songDaoProvider.get(), albumDaoProvider.get(), artistDaoProvider.get(), libraryRepositoryProvider.get(), fileProvider.get(), tagProvider.get(), storageProvider.get(), schedulerProvider.get());
  }

  private static LibraryRepositoryImpl newInstance(LibraryStore songDao, FolderStore albumDao,
      RemoteStorageDao artistDao, LibraryDataSource libraryRepository, FileManager fileManager,
      ContentPathResolver tagProvider, AppPreferences playerSettingsStore, Scheduler scheduler) {
    return new LibraryRepositoryImpl(songDao, albumDao, artistDao, libraryRepository, fileManager, tagProvider, playerSettingsStore, scheduler);
  }
}
