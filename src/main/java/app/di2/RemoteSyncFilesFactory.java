/*
 * Supplies RemoteSyncFiles, built from a syncstorage.SyncStorage, a syncdata.StorageDeps, a
 * ContentPathResolver and an I/O scheduler. Each get() asks all four providers once, in field
 * order, and passes the results to the constructor in that same order. The SyncModule argument is
 * not kept.
 */
package app.di2;

/** SyncModule: the remote files of the sync. */
public final class RemoteSyncFilesFactory implements wu.e_2<syncsources.RemoteSyncFiles> {
  /**
   * This is syncstorage.SyncStorage, a separate type from the storage.sync.SyncStorage that
   * NetworkSourceFactory fills.
   */
  public final wu.e_2<syncstorage.SyncStorage> syncStorageProvider;

  public final wu.e_2<syncdata.StorageDeps> storageDepsProvider;

  public final wu.e_2<paths.ContentPathResolver> contentPathResolverProvider;

  public final wu.e_2<fv.p_2> ioSchedulerProvider;

  public RemoteSyncFilesFactory(syncdi.SyncModule module, wu.e_2<syncstorage.SyncStorage> syncStorageProvider, wu.e_2<syncdata.StorageDeps> storageDepsProvider, wu.e_2<paths.ContentPathResolver> contentPathResolverProvider, wu.e_2<fv.p_2> ioSchedulerProvider) {
    this.syncStorageProvider = syncStorageProvider;
    this.storageDepsProvider = storageDepsProvider;
    this.contentPathResolverProvider = contentPathResolverProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public syncsources.RemoteSyncFiles get() {
    return new syncsources.RemoteSyncFiles(syncStorageProvider.get(), storageDepsProvider.get(), contentPathResolverProvider.get(), ioSchedulerProvider.get());
  }
}
