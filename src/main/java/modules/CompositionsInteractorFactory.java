package modules;

import interactors.CompositionsInteractor;
import playerdi.PlayerModule;
import repositories.MusicLibraryRepository;
import repositories.SettingsRepository;
import repositories.UiStateRepository;

/** Builds a new compositions interactor on every get() (was app/di QueueFactory). */
public final class CompositionsInteractorFactory implements wu.e_2<CompositionsInteractor> {
    public final wu.e_2<MusicLibraryRepository> musicLibraryRepositoryProvider;
    public final wu.e_2<SettingsRepository> settingsProvider;
    public final wu.e_2<UiStateRepository> uiStateRepositoryProvider;

    public CompositionsInteractorFactory(PlayerModule module,
            wu.e_2<MusicLibraryRepository> musicLibraryRepositoryProvider,
            wu.e_2<SettingsRepository> settingsProvider,
            wu.e_2<UiStateRepository> uiStateRepositoryProvider) {
        this.musicLibraryRepositoryProvider = musicLibraryRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.uiStateRepositoryProvider = uiStateRepositoryProvider;
    }

    @Override
    public CompositionsInteractor get() {
        return new CompositionsInteractor(musicLibraryRepositoryProvider.get(), settingsProvider.get(), uiStateRepositoryProvider.get());
    }
}
