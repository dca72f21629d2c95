package app.di2;

/** SyncModule: the sync calculator (C: PlayerCoreFactory). */
public final class SyncCalculatorFactory implements wu.e_2<syncengine.SyncCalculator<files.FileId, filemeta.SettingValue, Long>> {
  public final wu.e_2<store.history.SyncPlanner<files.FileId, filemeta.SettingValue>> syncPlannerProvider;

  public final wu.e_2<syncsources.StorageSync<files.FileId, filemeta.SettingValue, Long>> storageSyncProvider;

  public final wu.e_2<syncrepo.DownloadController> downloadControllerProvider;

  public final wu.e_2<syncsources.LocalRecordsSource<files.FileId>> localRecordsSourceProvider;

  public final wu.e_2<app.sync2.CatalogScanRepository> syncRecordsStoreProvider;

  public SyncCalculatorFactory(syncdi.SyncModule module, wu.e_2<store.history.SyncPlanner<files.FileId, filemeta.SettingValue>> syncPlannerProvider, wu.e_2<syncsources.StorageSync<files.FileId, filemeta.SettingValue, Long>> storageSyncProvider, wu.e_2<syncrepo.DownloadController> downloadControllerProvider, wu.e_2<syncsources.LocalRecordsSource<files.FileId>> localRecordsSourceProvider, wu.e_2<app.sync2.CatalogScanRepository> syncRecordsStoreProvider) {
    this.syncPlannerProvider = syncPlannerProvider;
    this.storageSyncProvider = storageSyncProvider;
    this.downloadControllerProvider = downloadControllerProvider;
    this.localRecordsSourceProvider = localRecordsSourceProvider;
    this.syncRecordsStoreProvider = syncRecordsStoreProvider;
  }

  @Override
  public syncengine.SyncCalculator<files.FileId, filemeta.SettingValue, Long> get() {
    return new syncengine.SyncCalculator<>(syncPlannerProvider.get(), storageSyncProvider.get(), downloadControllerProvider.get(), localRecordsSourceProvider.get(), syncRecordsStoreProvider.get());
  }
}
