package librarylist;

import errors.ErrorParser;
import interactors.LibraryPlayerInteractor;
import selection.SelectionManager;

/** LibraryListPresenter: holds what the graph hands it; its work is added where its callers are brought in. */
public final class LibraryListPresenter {
    public final LibraryPlayerInteractor libraryPlayerInteractor;
    public final ErrorParser errorParser;
    public final SelectionManager selectionManager;

    public LibraryListPresenter(LibraryPlayerInteractor libraryPlayerInteractor, ErrorParser errorParser, SelectionManager selectionManager) {
        this.libraryPlayerInteractor = libraryPlayerInteractor;
        this.errorParser = errorParser;
        this.selectionManager = selectionManager;
    }
}
