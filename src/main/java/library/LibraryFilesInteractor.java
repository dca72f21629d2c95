package library;

import app.sync.SyncEngine;
import kotlinx.coroutines.CoroutineScope;
import logging.Analytics;
import repositories.MusicLibraryRepository;

/** LibraryFilesInteractor: holds what the graph hands it; its work is added where its callers are brought in. */
public final class LibraryFilesInteractor {
    public final MusicLibraryRepository musicLibraryRepository;
    public final SyncEngine<?, ?, ?> syncEngine;
    public final CoroutineScope ioScope;
    public final Analytics analytics;

    public LibraryFilesInteractor(MusicLibraryRepository musicLibraryRepository, SyncEngine<?, ?, ?> syncEngine, CoroutineScope ioScope, Analytics analytics) {
        this.musicLibraryRepository = musicLibraryRepository;
        this.syncEngine = syncEngine;
        this.ioScope = ioScope;
        this.analytics = analytics;
    }
}
