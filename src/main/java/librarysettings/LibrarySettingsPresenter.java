package librarysettings;

import errors.ErrorParser;
import settings.LibrarySettingsInteractor;

/** LibrarySettingsPresenter: holds what the graph hands it; its work is added where its callers are brought in. */
public final class LibrarySettingsPresenter {
    public final LibrarySettingsInteractor librarySettingsInteractor;
    public final ErrorParser errorParser;

    public LibrarySettingsPresenter(LibrarySettingsInteractor librarySettingsInteractor, ErrorParser errorParser) {
        this.librarySettingsInteractor = librarySettingsInteractor;
        this.errorParser = errorParser;
    }
}
