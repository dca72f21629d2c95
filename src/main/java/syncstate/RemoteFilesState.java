package syncstate;

/** The state of the remote files; holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class RemoteFilesState {
    public final remotefiles.RemoteFilesRepository remoteFilesRepository;
    public final fv.p_2 ioScheduler;

    public RemoteFilesState(remotefiles.RemoteFilesRepository remoteFilesRepository, fv.p_2 ioScheduler) {
        this.remoteFilesRepository = remoteFilesRepository;
        this.ioScheduler = ioScheduler;
    }
}
