/*
 * Creates a LibraryListPresenter from the library player interactor, the error parser and the
 * selection manager, each fetched from its provider on every get().
 */
package modules;

import errors.ErrorParser;
import interactors.LibraryPlayerInteractor;
import librarylist.LibraryListPresenter;
import presenterdi.PresenterModule;
import selection.SelectionManager;

/** Builds the LibraryListPresenter (PresenterModule); a new one on every get(). */
public final class LibraryListPresenterFactory implements wu.e_2<LibraryListPresenter> {
    public final wu.Provider<LibraryPlayerInteractor> libraryPlayerInteractorProvider;
    public final wu.Provider<ErrorParser> errorParserProvider;
    public final wu.Provider<SelectionManager> selectionManagerProvider;

    public LibraryListPresenterFactory(PresenterModule module,
            wu.Provider<LibraryPlayerInteractor> libraryPlayerInteractorProvider,
            wu.Provider<ErrorParser> errorParserProvider,
            wu.Provider<SelectionManager> selectionManagerProvider) {
        this.libraryPlayerInteractorProvider = libraryPlayerInteractorProvider;
        this.errorParserProvider = errorParserProvider;
        this.selectionManagerProvider = selectionManagerProvider;
    }

    @Override
    public LibraryListPresenter get() {
        // Argument order is player interactor, error parser, selection manager. If the player
        // provider is LibraryPlayerInteractorFactory, each presenter gets a new LibrarySyncManager
        // rather than a shared one.
        return new LibraryListPresenter(libraryPlayerInteractorProvider.get(), errorParserProvider.get(), selectionManagerProvider.get());
    }
}
