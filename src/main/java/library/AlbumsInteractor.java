/*
 * Holds the library repository, settings, UI state and player interactor given at construction;
 * the shown code has no methods of its own.
 */
package library;

import interactors.LibraryPlayerInteractor;
import repositories.MusicLibraryRepository;
import repositories.SettingsRepository;
import repositories.UiStateRepository;

/**
 * Albums of the library (PlayerModule); the player interactor goes last, as AppComponent calls it.
 */
public final class AlbumsInteractor {
    public final MusicLibraryRepository musicLibraryRepository;
    public final SettingsRepository settings;
    public final UiStateRepository uiStateRepository;
    public final LibraryPlayerInteractor libraryPlayerInteractor;

    /**
     * Stores each argument as given, with no null checks, so the caller must pass them in this
     * order.
     */
    public AlbumsInteractor(MusicLibraryRepository musicLibraryRepository,
            SettingsRepository settings, UiStateRepository uiStateRepository,
            LibraryPlayerInteractor libraryPlayerInteractor) {
        this.musicLibraryRepository = musicLibraryRepository;
        this.settings = settings;
        this.uiStateRepository = uiStateRepository;
        this.libraryPlayerInteractor = libraryPlayerInteractor;
    }
}
