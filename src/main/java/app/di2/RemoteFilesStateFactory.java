/*
 * Supplies a RemoteFilesState over the RemoteFilesRepository and an I/O scheduler. Each get()
 * resolves both providers and constructs a new state object, and the SyncModule passed to the
 * constructor is not stored.
 */
package app.di2;

/** SyncModule: the state of the remote files. */
public final class RemoteFilesStateFactory implements wu.e_2<syncstate.RemoteFilesState> {
  public final wu.e_2<remotefiles.RemoteFilesRepository> remoteFilesRepositoryProvider;

  public final wu.e_2<fv.p_2> ioSchedulerProvider;

  public RemoteFilesStateFactory(syncdi.SyncModule module, wu.e_2<remotefiles.RemoteFilesRepository> remoteFilesRepositoryProvider, wu.e_2<fv.p_2> ioSchedulerProvider) {
    this.remoteFilesRepositoryProvider = remoteFilesRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public syncstate.RemoteFilesState get() {
    return new syncstate.RemoteFilesState(remoteFilesRepositoryProvider.get(), ioSchedulerProvider.get());
  }
}
