package app.di2;

import appmodule.AppModule;
import com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase;
import filesync.FileSyncDao;
import filesync.FileSyncRepository;
import wu.Provider;

/**
 * Builds a FileSyncRepository from the database and a FileSyncDao that arrive through separate
 * providers. Nothing here checks that the DAO came from that same database instance.
 */
public final class FileSyncRepositoryFactory implements Provider<FileSyncRepository> {
  public final Provider<FileSyncDatabase> fileSyncDatabaseProvider;

  public final Provider<FileSyncDao> fileSyncDaoProvider;

  public FileSyncRepositoryFactory(AppModule appModule,
      Provider<FileSyncDatabase> fileSyncDatabaseProvider,
      Provider<FileSyncDao> fileSyncDaoProvider) {
    this.fileSyncDatabaseProvider = fileSyncDatabaseProvider;
    this.fileSyncDaoProvider = fileSyncDaoProvider;
  }

  @Override
  public FileSyncRepository get() {
    return newInstance(fileSyncDatabaseProvider.get(), fileSyncDaoProvider.get());
  }

  private static FileSyncRepository newInstance(FileSyncDatabase fileSyncDatabase,
      FileSyncDao fileSyncDao) {
    return new FileSyncRepository(fileSyncDatabase, fileSyncDao);
  }
}
