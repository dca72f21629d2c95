package app.di2;

/** SyncModule: the local sync task store (C: PlaylistRepositoryFactory). */
public final class LocalRecordsSourceFactory implements wu.e_2<syncsources.LocalRecordsSource<files.FileId>> {
  public final wu.e_2<syncstorage.SyncStorage> syncStorageProvider;

  public final wu.e_2<fv.p_2> ioSchedulerProvider;

  public LocalRecordsSourceFactory(syncdi.SyncModule module, wu.e_2<syncstorage.SyncStorage> syncStorageProvider, wu.e_2<fv.p_2> ioSchedulerProvider) {
    this.syncStorageProvider = syncStorageProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public syncsources.LocalRecordsSource<files.FileId> get() {
    return new app.sync2.SyncDatabaseGateway(syncStorageProvider.get(), ioSchedulerProvider.get());
  }
}
