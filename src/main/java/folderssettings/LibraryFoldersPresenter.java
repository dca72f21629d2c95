package folderssettings;

import errors.ErrorParser;
import settings.LibrarySettingsInteractor;

/** LibraryFoldersPresenter: holds what the graph hands it; its work is added where its callers are brought in. */
public final class LibraryFoldersPresenter {
    public final LibrarySettingsInteractor librarySettingsInteractor;
    public final ErrorParser errorParser;

    public LibraryFoldersPresenter(LibrarySettingsInteractor librarySettingsInteractor, ErrorParser errorParser) {
        this.librarySettingsInteractor = librarySettingsInteractor;
        this.errorParser = errorParser;
    }
}
