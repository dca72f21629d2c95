/*
 * Creates a LibraryFilesPresenter from the library files interactor, the media scanner and the
 * error parser, pulling each from its provider on every get().
 */
package modules;

import errors.ErrorParser;
import library.LibraryFilesInteractor;
import libraryfiles.LibraryFilesPresenter;
import mediascanner.MediaScanner;

/** Builds the LibraryFilesPresenter (SettingsModule); a new one on every get(). */
public final class LibraryFilesPresenterFactory implements wu.e_2<LibraryFilesPresenter> {
    public final wu.Provider<LibraryFilesInteractor> libraryFilesInteractorProvider;
    public final wu.Provider<MediaScanner> mediaScannerProvider;
    public final wu.Provider<ErrorParser> errorParserProvider;

    public LibraryFilesPresenterFactory(SettingsModule module,
            wu.Provider<LibraryFilesInteractor> libraryFilesInteractorProvider,
            wu.Provider<MediaScanner> mediaScannerProvider,
            wu.Provider<ErrorParser> errorParserProvider) {
        this.libraryFilesInteractorProvider = libraryFilesInteractorProvider;
        this.mediaScannerProvider = mediaScannerProvider;
        this.errorParserProvider = errorParserProvider;
    }

    @Override
    public LibraryFilesPresenter get() {
        // When libraryFilesInteractorProvider is a LibraryFilesInteractorFactory, each presenter
        // gets its own newly built interactor, because that factory constructs one per call.
        return new LibraryFilesPresenter(libraryFilesInteractorProvider.get(), mediaScannerProvider.get(), errorParserProvider.get());
    }
}
