package app.di2;

/** SyncModule: the sync records store (C: PlaybackFactory). */
public final class SyncRecordsStoreFactory implements wu.e_2<app.sync2.CatalogScanRepository> {
  public final wu.e_2<syncrecords.SyncRecordsSource> syncRecordsSourceProvider;

  public final wu.e_2<fv.p_2> ioSchedulerProvider;

  public SyncRecordsStoreFactory(syncdi.SyncModule module, wu.e_2<syncrecords.SyncRecordsSource> syncRecordsSourceProvider, wu.e_2<fv.p_2> ioSchedulerProvider) {
    this.syncRecordsSourceProvider = syncRecordsSourceProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public app.sync2.CatalogScanRepository get() {
    return new app.sync2.CatalogScanRepository(syncRecordsSourceProvider.get(), ioSchedulerProvider.get());
  }
}
