/*
 * Creates a LibrarySettingsPresenter from the library settings interactor and the error parser,
 * asking both providers on every get().
 */
package modules;

import errors.ErrorParser;
import librarysettings.LibrarySettingsPresenter;
import presenterdi.PresenterModule;
import settings.LibrarySettingsInteractor;

/** Builds the LibrarySettingsPresenter (PresenterModule); a new one on every get(). */
public final class LibrarySettingsPresenterFactory implements wu.e_2<LibrarySettingsPresenter> {
    public final wu.Provider<LibrarySettingsInteractor> librarySettingsInteractorProvider;
    public final wu.Provider<ErrorParser> errorParserProvider;

    public LibrarySettingsPresenterFactory(PresenterModule module,
            wu.Provider<LibrarySettingsInteractor> librarySettingsInteractorProvider,
            wu.Provider<ErrorParser> errorParserProvider) {
        this.librarySettingsInteractorProvider = librarySettingsInteractorProvider;
        this.errorParserProvider = errorParserProvider;
    }

    @Override
    public LibrarySettingsPresenter get() {
        // Interactor first, error parser second, matching the presenter constructor. With
        // LibrarySettingsInteractorFactory behind the first provider, each presenter gets its own
        // interactor.
        return new LibrarySettingsPresenter(librarySettingsInteractorProvider.get(), errorParserProvider.get());
    }
}
