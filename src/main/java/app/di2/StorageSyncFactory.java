package app.di2;

/** SyncModule: transfers between the library and the remote storages (C: CompositionServiceFactory). */
public final class StorageSyncFactory implements wu.e_2<syncsources.StorageSync<files.FileId, filemeta.SettingValue, Long>> {
  public final wu.e_2<network.NetworkSource> networkSourceProvider;

  public final wu.e_2<syncdata.StorageDeps> storageDepsProvider;

  public final wu.e_2<remotefiles.RemoteFilesRepository> remoteFilesRepositoryProvider;

  public final wu.e_2<fv.p_2> ioSchedulerProvider;

  public final wu.e_2<nx.a0_2> ioDispatcherProvider;

  public StorageSyncFactory(syncdi.SyncModule module, wu.e_2<network.NetworkSource> networkSourceProvider, wu.e_2<syncdata.StorageDeps> storageDepsProvider, wu.e_2<remotefiles.RemoteFilesRepository> remoteFilesRepositoryProvider, wu.e_2<fv.p_2> ioSchedulerProvider, wu.e_2<nx.a0_2> ioDispatcherProvider) {
    this.networkSourceProvider = networkSourceProvider;
    this.storageDepsProvider = storageDepsProvider;
    this.remoteFilesRepositoryProvider = remoteFilesRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public syncsources.StorageSync<files.FileId, filemeta.SettingValue, Long> get() {
    return new syncsources.StorageSync<>(networkSourceProvider.get(), storageDepsProvider.get(), remoteFilesRepositoryProvider.get(), ioSchedulerProvider.get(), ioDispatcherProvider.get());
  }
}
