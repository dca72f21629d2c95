/*
 * Builds a CompositionService from five dependencies: sync storage, a remote storage repository,
 * StorageDeps, an RxJava Scheduler and a Clock. Each is pulled from its own provider when get
 * runs. No instance is cached here, so every get call yields a new service.
 */
package app.di2;

import app.remotestorage.db.RemoteStorageRepository;
import app.sync2.CompositionService;
import io.reactivex.rxjava3.core.Scheduler;
import modules.FactoryModule;
import storage.sync.SyncStorage;
import storage.sync2.StorageDeps;
import time.Clock;
import wu.Provider;

public final class CompositionServiceFactory implements Provider<CompositionService> {
  public final Provider<SyncStorage> sourceProvider;

  public final Provider<RemoteStorageRepository> repositoryProvider;

  public final Provider<StorageDeps> fileProvider;

  public final Provider<Scheduler> schedulerProvider;

  public final Provider<Clock> clockProvider;

  public CompositionServiceFactory(FactoryModule module, Provider<SyncStorage> sourceProvider,
      Provider<RemoteStorageRepository> repositoryProvider, Provider<StorageDeps> fileProvider,
      Provider<Scheduler> schedulerProvider, Provider<Clock> clockProvider) {
    this.sourceProvider = sourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.fileProvider = fileProvider;
    this.schedulerProvider = schedulerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public CompositionService get() {
    // Java evaluates arguments left to right, so the providers are invoked in field order.
    // Reordering them changes the order of any side effects those providers have.
    return newInstance(sourceProvider.get(), repositoryProvider.get(), fileProvider.get(), schedulerProvider.get(), clockProvider.get());
  }

  /**
   * Arguments reach the constructor by position, in the same order get supplies them.
   */
  private static CompositionService newInstance(SyncStorage dropboxCodec,
      RemoteStorageRepository dropboxDao, StorageDeps fetchCodec, Scheduler scheduler,
      Clock clock) {
    return new CompositionService(dropboxCodec, dropboxDao, fetchCodec, scheduler, clock);
  }
}
