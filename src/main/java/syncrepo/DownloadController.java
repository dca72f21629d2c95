package syncrepo;

/** Downloads of remote files into the library; holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class DownloadController extends gateways.StorageGateway {
    public final repository.LibraryRepository libraryRepository;
    public final syncdata.RemoteStorageSource remoteStorageSource;
    public final fv.p_2 ioScheduler;

    public DownloadController(repository.LibraryRepository libraryRepository, syncdata.RemoteStorageSource remoteStorageSource, fv.p_2 ioScheduler) {
        super(libraryRepository);
        this.libraryRepository = libraryRepository;
        this.remoteStorageSource = remoteStorageSource;
        this.ioScheduler = ioScheduler;
    }
}
