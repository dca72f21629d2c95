/*
 * Keeps the four collaborators it is constructed with (library repository, settings, UI state,
 * player interactor) in public final fields and defines no methods here.
 */
package library;

import interactors.LibraryPlayerInteractor;
import repositories.MusicLibraryRepository;
import repositories.SettingsRepository;
import repositories.UiStateRepository;

/**
 * Genres of the library (PlayerModule); the player interactor goes last, as AppComponent calls it.
 */
public final class GenresInteractor {
    public final MusicLibraryRepository musicLibraryRepository;
    public final SettingsRepository settings;
    public final UiStateRepository uiStateRepository;
    public final LibraryPlayerInteractor libraryPlayerInteractor;

    /**
     * Each parameter goes straight into its field; the order must match the caller's arguments.
     */
    public GenresInteractor(MusicLibraryRepository musicLibraryRepository,
            SettingsRepository settings, UiStateRepository uiStateRepository,
            LibraryPlayerInteractor libraryPlayerInteractor) {
        this.musicLibraryRepository = musicLibraryRepository;
        this.settings = settings;
        this.uiStateRepository = uiStateRepository;
        this.libraryPlayerInteractor = libraryPlayerInteractor;
    }
}
