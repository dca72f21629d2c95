package app.di2;

import android.content.Context;
import app.di.ContextHolderFactory;
import app.drive.DriveProvider;
import app.dropbox.DropboxCodec;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.Map;
import library.SettingsStore;
import modules.FactoryModule;
import sources.CompositionSource;
import storage.sync.SyncStorage;
import wu.Provider;

/**
 * Fills the SyncStorage provider map. Key 2 always gets a DropboxCodec, and key 1 gets a
 * DriveProvider only under the flags below.
 */
public final class ProcessorMapFactory implements Provider<SyncStorage> {
  public final ContextHolderFactory contextProvider;

  public final Provider<SettingsStore> playbackProvider;

  public final Provider<CompositionSource> queueProvider;

  public final Provider<Scheduler> schedulerProvider;

  public final Provider<Boolean> enabledProvider;

  public final Provider<Boolean> debugProvider;

  public ProcessorMapFactory(FactoryModule module, ContextHolderFactory contextProvider,
      Provider<SettingsStore> playbackProvider, Provider<CompositionSource> queueProvider,
      Provider<Scheduler> schedulerProvider, Provider<Boolean> enabledProvider,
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
    // The two Boolean providers are unboxed into boolean parameters, so a null from either throws
    // NullPointerException here.
    return newInstance(contextProvider.get(), playbackProvider.get(), queueProvider.get(), schedulerProvider.get(), enabledProvider.get(), debugProvider.get());
  }

  private static SyncStorage newInstance(Context context, SettingsStore store,
      CompositionSource source, Scheduler executorProvider, boolean googleDriveEnabled,
      boolean isDebug) {
    SyncStorage fetcherComposite = new SyncStorage();
    // The map is raw, so its keys are autoboxed Integers and a lookup with a Long such as 2L
    // misses them. Put replaces any entry already stored under the same key.
    Map remoteFetcherMap = fetcherComposite.providers;
    remoteFetcherMap.put(2, new DropboxCodec(store, source));
    // The second provider is registered only when one of the two flags is set
    if (googleDriveEnabled || isDebug) {
      remoteFetcherMap.put(1, new DriveProvider(context, store, source, executorProvider));
    }
    return fetcherComposite;
  }
}
