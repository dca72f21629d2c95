package syncsources;

/** The local and remote sources the sync can use; holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class SyncSources {
    public final android.content.Context context;
    public final repositories.PlaylistsRepository playlistsRepository;
    public final app.db.query.LibraryStore libraryStore;
    public final Object storageWorker;
    public final network.NetworkSource networkSource;
    public final sources.FileSource fileSource;
    public final fv.p_2 ioScheduler;

    public SyncSources(android.content.Context context, repositories.PlaylistsRepository playlistsRepository, app.db.query.LibraryStore libraryStore, Object storageWorker, network.NetworkSource networkSource, sources.FileSource fileSource, fv.p_2 ioScheduler) {
        this.context = context;
        this.playlistsRepository = playlistsRepository;
        this.libraryStore = libraryStore;
        this.storageWorker = storageWorker;
        this.networkSource = networkSource;
        this.fileSource = fileSource;
        this.ioScheduler = ioScheduler;
    }
}
