/*
 * Assembles a LibraryActions from the library player interactor, a time source, the library
 * settings interactor and the selection manager. Each get() calls all four providers once and
 * builds a new object, so nothing is cached between calls.
 */
package modules;

import interactors.LibraryPlayerInteractor;
import presenterdi.PresenterModule;
import presenters.LibraryActions;
import selection.SelectionManager;
import settings.LibrarySettingsInteractor;
import time.TimeSource;

/** Builds the LibraryActions (PresenterModule); a new one on every get(). */
public final class LibraryActionsFactory implements wu.e_2<LibraryActions> {
    public final wu.Provider<LibraryPlayerInteractor> libraryPlayerInteractorProvider;
    public final wu.Provider<TimeSource> timeSourceProvider;
    public final wu.Provider<LibrarySettingsInteractor> librarySettingsInteractorProvider;
    public final wu.Provider<SelectionManager> selectionManagerProvider;

    public LibraryActionsFactory(PresenterModule module,
            wu.Provider<LibraryPlayerInteractor> libraryPlayerInteractorProvider,
            wu.Provider<TimeSource> timeSourceProvider,
            wu.Provider<LibrarySettingsInteractor> librarySettingsInteractorProvider,
            wu.Provider<SelectionManager> selectionManagerProvider) {
        this.libraryPlayerInteractorProvider = libraryPlayerInteractorProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.librarySettingsInteractorProvider = librarySettingsInteractorProvider;
        this.selectionManagerProvider = selectionManagerProvider;
    }

    @Override
    public LibraryActions get() {
        // Providers run in constructor order: player interactor, time source, settings interactor,
        // selection manager. An exception from any of them stops construction before
        // LibraryActions is created.
        return new LibraryActions(libraryPlayerInteractorProvider.get(), timeSourceProvider.get(), librarySettingsInteractorProvider.get(), selectionManagerProvider.get());
    }
}
