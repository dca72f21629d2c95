package modules;

import interactors.LibraryPlayerInteractor;
import library.AlbumsInteractor;
import playerdi.PlayerModule;
import repositories.MusicLibraryRepository;
import repositories.SettingsRepository;
import repositories.UiStateRepository;

/** Builds a new albums interactor on every get(). */
public final class AlbumsInteractorFactory implements wu.e_2<AlbumsInteractor> {
    public final wu.e_2<MusicLibraryRepository> musicLibraryRepositoryProvider;
    public final wu.e_2<LibraryPlayerInteractor> libraryPlayerInteractorProvider;
    public final wu.e_2<SettingsRepository> settingsProvider;
    public final wu.e_2<UiStateRepository> uiStateRepositoryProvider;

    public AlbumsInteractorFactory(PlayerModule module,
            wu.e_2<MusicLibraryRepository> musicLibraryRepositoryProvider,
            wu.e_2<LibraryPlayerInteractor> libraryPlayerInteractorProvider,
            wu.e_2<SettingsRepository> settingsProvider,
            wu.e_2<UiStateRepository> uiStateRepositoryProvider) {
        this.musicLibraryRepositoryProvider = musicLibraryRepositoryProvider;
        this.libraryPlayerInteractorProvider = libraryPlayerInteractorProvider;
        this.settingsProvider = settingsProvider;
        this.uiStateRepositoryProvider = uiStateRepositoryProvider;
    }

    @Override
    public AlbumsInteractor get() {
        return new AlbumsInteractor(musicLibraryRepositoryProvider.get(), settingsProvider.get(), uiStateRepositoryProvider.get(),
                libraryPlayerInteractorProvider.get());
    }
}
