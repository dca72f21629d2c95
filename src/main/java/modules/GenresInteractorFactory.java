/*
 * Builds a GenresInteractor from the music library repository, settings, UI state and the library
 * player interactor, and asks each provider for a value on every get().
 * MediaBrowserInteractorFactory keeps an instance of this factory and passes it on without calling
 * it. That leaves building to the MediaBrowserInteractor that receives it.
 */
package modules;

import interactors.LibraryPlayerInteractor;
import library.GenresInteractor;
import playerdi.PlayerModule;
import repositories.MusicLibraryRepository;
import repositories.SettingsRepository;
import repositories.UiStateRepository;

/** Builds a new genres interactor on every get(). */
public final class GenresInteractorFactory implements wu.e_2<GenresInteractor> {
    public final wu.e_2<LibraryPlayerInteractor> libraryPlayerInteractorProvider;
    public final wu.e_2<MusicLibraryRepository> musicLibraryRepositoryProvider;
    public final wu.e_2<SettingsRepository> settingsProvider;
    public final wu.e_2<UiStateRepository> uiStateRepositoryProvider;

    public GenresInteractorFactory(PlayerModule module,
            wu.e_2<LibraryPlayerInteractor> libraryPlayerInteractorProvider,
            wu.e_2<MusicLibraryRepository> musicLibraryRepositoryProvider,
            wu.e_2<SettingsRepository> settingsProvider,
            wu.e_2<UiStateRepository> uiStateRepositoryProvider) {
        this.libraryPlayerInteractorProvider = libraryPlayerInteractorProvider;
        this.musicLibraryRepositoryProvider = musicLibraryRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.uiStateRepositoryProvider = uiStateRepositoryProvider;
    }

    @Override
    public GenresInteractor get() {
        // Call order differs from field order: the library player interactor is requested last,
        // after the UI state repository, and goes in as the fourth argument.
        return new GenresInteractor(musicLibraryRepositoryProvider.get(), settingsProvider.get(), uiStateRepositoryProvider.get(),
                libraryPlayerInteractorProvider.get());
    }
}
