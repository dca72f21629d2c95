package modules;

import app.sync.SyncEngine;
import interactors.LibraryPlayerInteractor;
import interactors.PlaylistsInteractor;
import playerdi.PlayerModule;
import repositories.MusicLibraryRepository;
import repositories.PlaylistsRepository;
import repositories.SettingsRepository;
import repositories.UiStateRepository;

/** Builds a new playlists interactor on every get() (was app/di PlaybackControllerFactory). */
public final class PlaylistsInteractorFactory implements wu.e_2<PlaylistsInteractor> {
    public final wu.e_2<MusicLibraryRepository> musicLibraryRepositoryProvider;
    public final wu.e_2<PlaylistsRepository> playlistsRepositoryProvider;
    public final wu.e_2<LibraryPlayerInteractor> libraryPlayerInteractorProvider;
    public final wu.e_2<? extends SyncEngine<?, ?, ?>> syncEngineProvider;
    public final wu.e_2<SettingsRepository> settingsProvider;
    public final wu.e_2<UiStateRepository> uiStateRepositoryProvider;

    public PlaylistsInteractorFactory(PlayerModule module,
            wu.e_2<MusicLibraryRepository> musicLibraryRepositoryProvider,
            wu.e_2<PlaylistsRepository> playlistsRepositoryProvider,
            wu.e_2<LibraryPlayerInteractor> libraryPlayerInteractorProvider,
            wu.e_2<? extends SyncEngine<?, ?, ?>> syncEngineProvider,
            wu.e_2<SettingsRepository> settingsProvider,
            wu.e_2<UiStateRepository> uiStateRepositoryProvider) {
        this.musicLibraryRepositoryProvider = musicLibraryRepositoryProvider;
        this.playlistsRepositoryProvider = playlistsRepositoryProvider;
        this.libraryPlayerInteractorProvider = libraryPlayerInteractorProvider;
        this.syncEngineProvider = syncEngineProvider;
        this.settingsProvider = settingsProvider;
        this.uiStateRepositoryProvider = uiStateRepositoryProvider;
    }

    @Override
    public PlaylistsInteractor get() {
        return new PlaylistsInteractor(musicLibraryRepositoryProvider.get(), playlistsRepositoryProvider.get(),
                libraryPlayerInteractorProvider.get(), syncEngineProvider.get(), settingsProvider.get(), uiStateRepositoryProvider.get());
    }
}
