package app.di2;

/** SyncModule: the remote storage clients (C: ProcessorMapFactory); Drive only in test or debuggable builds. */
public final class NetworkSourceFactory implements wu.e_2<network.NetworkSource> {
  public final wu.e_2<android.content.Context> contextProvider;

  public final wu.e_2<syncrepo.DownloadController> downloadControllerProvider;

  public final wu.e_2<syncrecords.SyncRecordsSource> syncRecordsSourceProvider;

  public final wu.e_2<fv.p_2> ioSchedulerProvider;

  public final wu.e_2<Boolean> isTestBuildProvider;

  public final wu.e_2<Boolean> appInfoProvider;

  public NetworkSourceFactory(syncdi.SyncModule module, wu.e_2<android.content.Context> contextProvider, wu.e_2<syncrepo.DownloadController> downloadControllerProvider, wu.e_2<syncrecords.SyncRecordsSource> syncRecordsSourceProvider, wu.e_2<fv.p_2> ioSchedulerProvider, wu.e_2<Boolean> isTestBuildProvider, wu.e_2<Boolean> appInfoProvider) {
    this.contextProvider = contextProvider;
    this.downloadControllerProvider = downloadControllerProvider;
    this.syncRecordsSourceProvider = syncRecordsSourceProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.isTestBuildProvider = isTestBuildProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public network.NetworkSource get() {
    // As ProcessorMapFactory: Dropbox under 2 always, Drive under 1 only in test or debuggable builds.
    storage.sync.SyncStorage storage = new storage.sync.SyncStorage();
    storage.providers.put(2, new app.dropbox.DropboxCodec(downloadControllerProvider.get(), syncRecordsSourceProvider.get()));
    if (isTestBuildProvider.get() || appInfoProvider.get()) {
      storage.providers.put(1, new app.drive.DriveProvider(contextProvider.get(), downloadControllerProvider.get(), syncRecordsSourceProvider.get(), ioSchedulerProvider.get()));
    }
    return storage;
  }
}
