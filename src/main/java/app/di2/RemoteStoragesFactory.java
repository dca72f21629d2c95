package app.di2;

/** FileSyncModule: maps the remote storages to their clients (C: MapperFactory). */
public final class RemoteStoragesFactory implements wu.e_2<app.mapping.SyncItemMapper> {
  public final wu.e_2<network.NetworkSource> networkSourceProvider;

  public RemoteStoragesFactory(filesyncdi.FileSyncModule module, wu.e_2<network.NetworkSource> networkSourceProvider) {
    this.networkSourceProvider = networkSourceProvider;
  }

  @Override
  public app.mapping.SyncItemMapper get() {
    return new app.mapping.SyncItemMapper((storage.sync.SyncStorage) networkSourceProvider.get());
  }
}
