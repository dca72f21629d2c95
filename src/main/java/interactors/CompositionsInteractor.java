/*
 * Holds the music library, settings and UI state repositories for library composition work.
 * MediaBrowserInteractor reaches the library repository through this object's factory.
 */
package interactors;

import repositories.MusicLibraryRepository;
import repositories.SettingsRepository;
import repositories.UiStateRepository;

/** Compositions of the library (PlayerModule). */
public final class CompositionsInteractor {
    public final MusicLibraryRepository musicLibraryRepository;
    public final SettingsRepository settings;
    public final UiStateRepository uiStateRepository;

    public CompositionsInteractor(MusicLibraryRepository musicLibraryRepository,
            SettingsRepository settings, UiStateRepository uiStateRepository) {
        this.musicLibraryRepository = musicLibraryRepository;
        this.settings = settings;
        this.uiStateRepository = uiStateRepository;
    }
}
