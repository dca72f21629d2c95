/*
 * Supplies the SyncEngine binding as an app.sync.CatalogRepository, so CatalogRepository must be a
 * SyncEngine over FileId, SettingValue and Long. It combines a StreamController, a StorageSync, a
 * DownloadController, SyncNotifications, a SyncScheduler and a FileMetadataSource. All six are
 * resolved once per get(), in the order the constructor takes them. GenericSyncEngineFactory hands
 * out the same result with a wildcard value type.
 */
package app.di2;

/** SyncModule: the sync engine, app.sync.CatalogRepository over the sync worker. */
public final class SyncEngineFactory implements wu.e_2<app.sync.SyncEngine<files.FileId, filemeta.SettingValue, Long>> {
  public final wu.e_2<app.sync.StreamController<files.FileId, filemeta.SettingValue, Long>> syncWorkerProvider;

  public final wu.e_2<syncsources.StorageSync<files.FileId, filemeta.SettingValue, Long>> storageSyncProvider;

  public final wu.e_2<syncrepo.DownloadController> downloadControllerProvider;

  public final wu.e_2<syncsources.SyncNotifications> syncNotificationsProvider;

  public final wu.e_2<syncsources.SyncScheduler> syncSchedulerProvider;

  public final wu.e_2<syncsources.FileMetadataSource> fileMetadataSourceProvider;

  public SyncEngineFactory(syncdi.SyncModule module, wu.e_2<app.sync.StreamController<files.FileId, filemeta.SettingValue, Long>> syncWorkerProvider, wu.e_2<syncsources.StorageSync<files.FileId, filemeta.SettingValue, Long>> storageSyncProvider, wu.e_2<syncrepo.DownloadController> downloadControllerProvider, wu.e_2<syncsources.SyncNotifications> syncNotificationsProvider, wu.e_2<syncsources.SyncScheduler> syncSchedulerProvider, wu.e_2<syncsources.FileMetadataSource> fileMetadataSourceProvider) {
    this.syncWorkerProvider = syncWorkerProvider;
    this.storageSyncProvider = storageSyncProvider;
    this.downloadControllerProvider = downloadControllerProvider;
    this.syncNotificationsProvider = syncNotificationsProvider;
    this.syncSchedulerProvider = syncSchedulerProvider;
    this.fileMetadataSourceProvider = fileMetadataSourceProvider;
  }

  @Override
  public app.sync.SyncEngine<files.FileId, filemeta.SettingValue, Long> get() {
    // The diamond takes FileId, SettingValue and Long from the declared return type, and the six
    // arguments go in field order.
    return new app.sync.CatalogRepository<>(syncWorkerProvider.get(), storageSyncProvider.get(), downloadControllerProvider.get(), syncNotificationsProvider.get(), syncSchedulerProvider.get(), fileMetadataSourceProvider.get());
  }
}
