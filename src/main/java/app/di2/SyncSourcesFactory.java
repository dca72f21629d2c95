/*
 * Gathers seven dependencies: a Context, the playlists repository, the library store, a storage
 * worker of unstated type, the network source, the file source and an fv.p_2 value. It constructs
 * a new SyncSources from them on each get(). The two interactor factories hold this class directly
 * and call its get() themselves, so none of them reuses an earlier SyncSources.
 */
package app.di2;

/** SyncModule: the sync sources; plain, so each get() builds new ones. */
public final class SyncSourcesFactory implements wu.e_2<syncsources.SyncSources> {
  public final wu.e_2<android.content.Context> contextProvider;

  public final wu.e_2<repositories.PlaylistsRepository> playlistsRepositoryProvider;

  public final wu.e_2<app.db.query.LibraryStore> libraryStoreProvider;

  /**
   * Typed with a wildcard, so nothing here checks what this value is before it is handed to the
   * SyncSources constructor; that constructor's parameter alone decides what is accepted.
   */
  public final wu.e_2<?> storageWorkerProvider;

  public final wu.e_2<network.NetworkSource> networkSourceProvider;

  public final wu.e_2<sources.FileSource> fileSourceProvider;

  public final wu.e_2<fv.p_2> ioSchedulerProvider;

  public SyncSourcesFactory(syncdi.SyncModule module, wu.e_2<android.content.Context> contextProvider, wu.e_2<repositories.PlaylistsRepository> playlistsRepositoryProvider, wu.e_2<app.db.query.LibraryStore> libraryStoreProvider, wu.e_2<?> storageWorkerProvider, wu.e_2<network.NetworkSource> networkSourceProvider, wu.e_2<sources.FileSource> fileSourceProvider, wu.e_2<fv.p_2> ioSchedulerProvider) {
    this.contextProvider = contextProvider;
    this.playlistsRepositoryProvider = playlistsRepositoryProvider;
    this.libraryStoreProvider = libraryStoreProvider;
    this.storageWorkerProvider = storageWorkerProvider;
    this.networkSourceProvider = networkSourceProvider;
    this.fileSourceProvider = fileSourceProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public syncsources.SyncSources get() {
    return new syncsources.SyncSources(contextProvider.get(), playlistsRepositoryProvider.get(), libraryStoreProvider.get(), storageWorkerProvider.get(), networkSourceProvider.get(), fileSourceProvider.get(), ioSchedulerProvider.get());
  }
}
