package librarysync;

import app.sync.SyncEngine;
import errors.ErrorParser;
import interactors.LibrarySyncInteractor;

/** LibrarySyncPresenter: holds what the graph hands it; its work is added where its callers are brought in. */
public final class LibrarySyncPresenter {
    public final LibrarySyncInteractor librarySyncInteractor;
    public final SyncEngine<?, ?, ?> syncEngine;
    public final ErrorParser errorParser;

    public LibrarySyncPresenter(LibrarySyncInteractor librarySyncInteractor, SyncEngine<?, ?, ?> syncEngine, ErrorParser errorParser) {
        this.librarySyncInteractor = librarySyncInteractor;
        this.syncEngine = syncEngine;
        this.errorParser = errorParser;
    }
}
