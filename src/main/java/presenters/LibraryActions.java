/*
 * Bundles four collaborators into public final fields that the constructor sets once: a player
 * interactor, a time source, library settings and a selection manager. It has no methods, so any
 * behaviour lives with the code that reads these fields.
 */
package presenters;

import interactors.LibraryPlayerInteractor;
import selection.SelectionManager;
import settings.LibrarySettingsInteractor;
import time.TimeSource;

/** LibraryActions: holds what the graph hands it; its work is added where its callers are brought in. */
public final class LibraryActions {
    public final LibraryPlayerInteractor libraryPlayerInteractor;
    public final TimeSource timeSource;
    public final LibrarySettingsInteractor librarySettingsInteractor;
    public final SelectionManager selectionManager;

    /**
     * Stores each argument as given, with no null checks.
     */
    public LibraryActions(LibraryPlayerInteractor libraryPlayerInteractor, TimeSource timeSource, LibrarySettingsInteractor librarySettingsInteractor, SelectionManager selectionManager) {
        this.libraryPlayerInteractor = libraryPlayerInteractor;
        this.timeSource = timeSource;
        this.librarySettingsInteractor = librarySettingsInteractor;
        this.selectionManager = selectionManager;
    }
}
