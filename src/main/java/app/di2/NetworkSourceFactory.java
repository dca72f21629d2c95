/*
 * Builds the network source the graph hands out: a SyncStorage whose providers map holds a Dropbox
 * codec and, depending on two flags, a Drive provider. Both share the same download controller and
 * sync records source. get() pulls all six providers on each call, so each call yields a new
 * SyncStorage with new codecs.
 */
package app.di2;

import android.content.Context;
import app.drive.DriveProvider;
import app.dropbox.DropboxCodec;
import java.util.Map;
import modules.ContextFactory;
import modules.FactoryModule;
import network.NetworkSource;
import storage.sync.SyncStorage;
import syncrecords.SyncRecordsSource;
import syncrepo.DownloadController;
import wu.Provider;

public final class NetworkSourceFactory implements wu.e_2<NetworkSource> {
  public final ContextFactory contextProvider;

  public final Provider<DownloadController> playbackProvider;

  public final Provider<SyncRecordsSource> queueProvider;

  public final Provider<fv.p_2> schedulerProvider;

  public final Provider<Boolean> enabledProvider;

  public final Provider<Boolean> debugProvider;

  public NetworkSourceFactory(FactoryModule module, ContextFactory contextProvider,
      Provider<DownloadController> playbackProvider, Provider<SyncRecordsSource> queueProvider,
      Provider<fv.p_2> schedulerProvider, Provider<Boolean> enabledProvider,
      Provider<Boolean> debugProvider) {
    this.contextProvider = contextProvider;
    this.playbackProvider = playbackProvider;
    this.queueProvider = queueProvider;
    this.schedulerProvider = schedulerProvider;
    this.enabledProvider = enabledProvider;
    this.debugProvider = debugProvider;
  }

  @Override
  public SyncStorage get() {
    // The two Boolean providers are unboxed into newInstance's boolean parameters, so a null from
    // either throws NullPointerException here.
    return newInstance(contextProvider.get(), playbackProvider.get(), queueProvider.get(), schedulerProvider.get(), enabledProvider.get(), debugProvider.get());
  }

  private static SyncStorage newInstance(Context context, DownloadController store,
      SyncRecordsSource source, fv.p_2 executorProvider, boolean googleDriveEnabled,
      boolean isDebug) {
    SyncStorage fetcherComposite = new SyncStorage();
    // Entries are put through the SyncStorage's own providers field, so the returned object holds
    // them. The map is used raw, so keys and values are not type-checked.
    Map remoteFetcherMap = fetcherComposite.providers;
    remoteFetcherMap.put(2, new DropboxCodec(store, source));
    // The second provider is registered only when one of the two flags is set
    if (googleDriveEnabled || isDebug) {
      // For example, googleDriveEnabled false and isDebug true leave keys 2 and 1 in the map,
      // while both false leave only key 2.
      remoteFetcherMap.put(1, new DriveProvider(context, store, source, executorProvider));
    }
    return fetcherComposite;
  }
}
