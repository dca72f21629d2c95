/*
 * Creates a LibraryFoldersPresenter from the library settings interactor and the error parser,
 * reading both providers once per get().
 */
package modules;

import errors.ErrorParser;
import folderssettings.LibraryFoldersPresenter;
import settings.LibrarySettingsInteractor;

/** Builds the LibraryFoldersPresenter (SettingsModule); a new one on every get(). */
public final class LibraryFoldersPresenterFactory implements wu.e_2<LibraryFoldersPresenter> {
    public final wu.Provider<LibrarySettingsInteractor> librarySettingsInteractorProvider;
    public final wu.Provider<ErrorParser> errorParserProvider;

    public LibraryFoldersPresenterFactory(SettingsModule module,
            wu.Provider<LibrarySettingsInteractor> librarySettingsInteractorProvider,
            wu.Provider<ErrorParser> errorParserProvider) {
        this.librarySettingsInteractorProvider = librarySettingsInteractorProvider;
        this.errorParserProvider = errorParserProvider;
    }

    @Override
    public LibraryFoldersPresenter get() {
        // The settings interactor is fetched first. When its provider is
        // LibrarySettingsInteractorFactory, every presenter gets a separate interactor instance.
        return new LibraryFoldersPresenter(librarySettingsInteractorProvider.get(), errorParserProvider.get());
    }
}
