package app.di2;

import appmodule.AppModule;
import com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase;
import tracksync.TrackSyncDao;
import wu.Preconditions;
import wu.Provider;

/**
 * Fetches the TrackSyncDao from FileSyncDatabase on each call instead of constructing one, so each
 * DAO comes from whichever database the provider supplies.
 */
public final class FileSyncDaoProviderFactory implements Provider<TrackSyncDao> {
  public final Provider<FileSyncDatabase> fileSyncDatabaseProvider;

  public FileSyncDaoProviderFactory(AppModule appModule,
      Provider<FileSyncDatabase> fileSyncDatabaseProvider) {
    this.fileSyncDatabaseProvider = fileSyncDatabaseProvider;
  }

  @Override
  public TrackSyncDao get() {
    return newInstance(fileSyncDatabaseProvider.get());
  }

  private static TrackSyncDao newInstance(FileSyncDatabase fileSyncDatabase) {
    TrackSyncDao trackSyncDao = fileSyncDatabase.trackSyncDao();
    Preconditions.c(trackSyncDao);
    return trackSyncDao;
  }
}
