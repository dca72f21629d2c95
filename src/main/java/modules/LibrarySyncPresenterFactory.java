/*
 * Creates a LibrarySyncPresenter from the library sync interactor, a sync engine and the error
 * parser, taking a value from each provider on every get().
 */
package modules;

import app.sync.SyncEngine;
import errors.ErrorParser;
import interactors.LibrarySyncInteractor;
import librarysync.LibrarySyncPresenter;
import presenterdi.PresenterModule;

/** Builds the LibrarySyncPresenter (PresenterModule); a new one on every get(). */
public final class LibrarySyncPresenterFactory implements wu.e_2<LibrarySyncPresenter> {
    public final wu.Provider<LibrarySyncInteractor> librarySyncInteractorProvider;
    /**
     * Typed with wildcards, so any SyncEngine fits. The value goes to LibrarySyncPresenter as
     * obtained, with no cast here.
     */
    public final wu.Provider<? extends SyncEngine<?, ?, ?>> syncEngineProvider;
    public final wu.Provider<ErrorParser> errorParserProvider;

    public LibrarySyncPresenterFactory(PresenterModule module,
            wu.Provider<LibrarySyncInteractor> librarySyncInteractorProvider,
            wu.Provider<? extends SyncEngine<?, ?, ?>> syncEngineProvider,
            wu.Provider<ErrorParser> errorParserProvider) {
        this.librarySyncInteractorProvider = librarySyncInteractorProvider;
        this.syncEngineProvider = syncEngineProvider;
        this.errorParserProvider = errorParserProvider;
    }

    @Override
    public LibrarySyncPresenter get() {
        // Providers run in argument order: interactor, engine, error parser. A failure in any of
        // them means no presenter is built.
        return new LibrarySyncPresenter(librarySyncInteractorProvider.get(), syncEngineProvider.get(), errorParserProvider.get());
    }
}
