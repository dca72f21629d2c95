/*
 * Hands out the SyncStateDao that the FileSyncDatabase from its provider exposes. Each get() reads
 * the database provider again and asks that database for the DAO, so no DAO is held here.
 */
package app.di2;

import appmodule.AppModule;
import com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase;
import syncstate.SyncStateDao;
import wu.Preconditions;
import wu.Provider;

public final class SyncRecordsDaoFactory implements wu.e_2<SyncStateDao> {
  public final Provider<FileSyncDatabase> fileSyncDatabaseProvider;

  public SyncRecordsDaoFactory(AppModule appModule,
      Provider<FileSyncDatabase> fileSyncDatabaseProvider) {
    this.fileSyncDatabaseProvider = fileSyncDatabaseProvider;
  }

  @Override
  public SyncStateDao get() {
    return newInstance(fileSyncDatabaseProvider.get());
  }

  private static SyncStateDao newInstance(FileSyncDatabase fileSyncDatabase) {
    SyncStateDao compositionSourceDao = fileSyncDatabase.syncStateDao();
    // The DAO goes through Preconditions.c before it is returned to any caller.
    Preconditions.c(compositionSourceDao);
    return compositionSourceDao;
  }
}
