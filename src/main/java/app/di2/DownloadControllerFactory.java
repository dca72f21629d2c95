/*
 * Supplies a DownloadController built from a LibraryRepository, a RemoteStorageSource and a
 * scheduler taken from three providers. The SyncModule argument is accepted but not stored. Each
 * get() asks every provider once and constructs a new controller from the results, in the order
 * the controller's constructor takes them.
 */
package app.di2;

/** SyncModule: downloads of remote files. */
public final class DownloadControllerFactory implements wu.e_2<syncrepo.DownloadController> {
  public final wu.e_2<repository.LibraryRepository> libraryRepositoryProvider;

  public final wu.e_2<syncdata.RemoteStorageSource> remoteStorageSourceProvider;

  public final wu.e_2<fv.p_2> ioSchedulerProvider;

  public DownloadControllerFactory(syncdi.SyncModule module, wu.e_2<repository.LibraryRepository> libraryRepositoryProvider, wu.e_2<syncdata.RemoteStorageSource> remoteStorageSourceProvider, wu.e_2<fv.p_2> ioSchedulerProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.remoteStorageSourceProvider = remoteStorageSourceProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public syncrepo.DownloadController get() {
    return new syncrepo.DownloadController(libraryRepositoryProvider.get(), remoteStorageSourceProvider.get(), ioSchedulerProvider.get());
  }
}
