package libraryfiles;

import errors.ErrorParser;
import library.LibraryFilesInteractor;
import mediascanner.MediaScanner;

/** LibraryFilesPresenter: holds what the graph hands it; its work is added where its callers are brought in. */
public final class LibraryFilesPresenter {
    public final LibraryFilesInteractor libraryFilesInteractor;
    public final MediaScanner mediaScanner;
    public final ErrorParser errorParser;

    public LibraryFilesPresenter(LibraryFilesInteractor libraryFilesInteractor, MediaScanner mediaScanner, ErrorParser errorParser) {
        this.libraryFilesInteractor = libraryFilesInteractor;
        this.mediaScanner = mediaScanner;
        this.errorParser = errorParser;
    }
}
