/*
 * Supplies a StorageSync keyed by FileId with SettingValue values and Long as its third type. Each
 * get() pulls the network source, StorageDeps, remote files repository, scheduler and clock from
 * their providers and passes them, in that order, to one new StorageSync. No instance is kept
 * here.
 */
package app.di2;

import filemeta.SettingValue;
import files.FileId;
import modules.FactoryModule;
import network.NetworkSource;
import remotefiles.RemoteFilesRepository;
import syncdata.StorageDeps;
import syncsources.StorageSync;
import wu.Provider;

/**
 * Builds a StorageSync from the SyncStorage, the remote storage repository, StorageDeps, a
 * Scheduler and a Clock.
 */
public final class StorageSyncFactory implements wu.e_2<StorageSync<FileId, SettingValue, Long>> {
  /**
   * Each of the five providers is asked once per get(). Two syncs share a network source,
   * repository or clock only when that provider returns the same object.
   */
  public final Provider<NetworkSource> sourceProvider;

  public final Provider<StorageDeps> repositoryProvider;

  public final Provider<RemoteFilesRepository> fileProvider;

  public final Provider<fv.p_2> schedulerProvider;

  public final Provider<nx.a0_2> clockProvider;

  public StorageSyncFactory(FactoryModule module, Provider<NetworkSource> sourceProvider,
      Provider<StorageDeps> repositoryProvider, Provider<RemoteFilesRepository> fileProvider,
      Provider<fv.p_2> schedulerProvider, Provider<nx.a0_2> clockProvider) {
    this.sourceProvider = sourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.fileProvider = fileProvider;
    this.schedulerProvider = schedulerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public StorageSync<FileId, SettingValue, Long> get() {
    return newInstance(sourceProvider.get(), repositoryProvider.get(), fileProvider.get(), schedulerProvider.get(), clockProvider.get());
  }

  private static StorageSync<FileId, SettingValue, Long> newInstance(NetworkSource dropboxCodec,
      StorageDeps dropboxDao, RemoteFilesRepository fetchCodec, fv.p_2 scheduler,
      nx.a0_2 clock) {
    // The diamond takes FileId, SettingValue and Long from the declared return type. The parameter
    // names dropboxCodec, dropboxDao and fetchCodec stand for the network source, the StorageDeps
    // and the remote files repository.
    return new StorageSync<>(dropboxCodec, dropboxDao, fetchCodec, scheduler, clock);
  }
}
