package app.di2;

import appmodule.AppModule;
import com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase;
import sources.CompositionSourceDao;
import wu.Preconditions;
import wu.Provider;

/**
 * Supplies the CompositionSourceDao taken from FileSyncDatabase. Composition-source data therefore
 * sits in the same Room database as the file, track and remote storage DAOs.
 */
public final class FileSyncDaoFactory implements Provider<CompositionSourceDao> {
  public final Provider<FileSyncDatabase> fileSyncDatabaseProvider;

  public FileSyncDaoFactory(AppModule appModule,
      Provider<FileSyncDatabase> fileSyncDatabaseProvider) {
    this.fileSyncDatabaseProvider = fileSyncDatabaseProvider;
  }

  @Override
  public CompositionSourceDao get() {
    return newInstance(fileSyncDatabaseProvider.get());
  }

  private static CompositionSourceDao newInstance(FileSyncDatabase fileSyncDatabase) {
    CompositionSourceDao compositionSourceDao = fileSyncDatabase.compositionSourceDao();
    Preconditions.c(compositionSourceDao);
    return compositionSourceDao;
  }
}
