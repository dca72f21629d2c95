package modules;

import interactors.MusicPlayerInteractor;
import interactors.PlaybackControlInteractor;
import library.sync.PlaybackController;
import library.sync.PlaybackHost;
import playerdi.PlayerModule;
import repositories.UiStateRepository;

/** Builds the playback control interactor (was app/di SearchFactory). */
public final class PlaybackControlInteractorFactory implements wu.e_2<PlaybackControlInteractor> {
    public final wu.e_2<MusicPlayerInteractor> musicPlayerInteractorProvider;
    public final wu.e_2<UiStateRepository> uiStateRepositoryProvider;

    public PlaybackControlInteractorFactory(PlayerModule module,
            wu.e_2<MusicPlayerInteractor> musicPlayerInteractorProvider,
            wu.e_2<UiStateRepository> uiStateRepositoryProvider) {
        this.musicPlayerInteractorProvider = musicPlayerInteractorProvider;
        this.uiStateRepositoryProvider = uiStateRepositoryProvider;
    }

    @Override
    public PlaybackControlInteractor get() {
        return new PlaybackController((PlaybackHost) musicPlayerInteractorProvider.get(), uiStateRepositoryProvider.get());
    }
}
