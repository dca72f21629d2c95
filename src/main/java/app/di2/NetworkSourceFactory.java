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
    return new network.NetworkSource(contextProvider.get(), downloadControllerProvider.get(), syncRecordsSourceProvider.get(), ioSchedulerProvider.get(), isTestBuildProvider.get(), appInfoProvider.get());
  }
}
