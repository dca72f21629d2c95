package modules;

import interactors.LibrarySyncInteractor;
import interactors.MusicPlayerInteractor;
import interactors.SyncErrorHandler;
import logging.Analytics;
import playercontrol.MusicServiceController;
import playercontrol.PlayerController;
import playercontrol.SystemServiceController;
import library.sync.PlaybackHost;
import playerdi.PlayerModule;
import repositories.SettingsRepository;

/** Builds the music player interactor (was app/di PlaylistFactory). */
public final class MusicPlayerInteractorFactory implements wu.e_2<MusicPlayerInteractor> {
    public final wu.e_2<PlayerController> playerControllerProvider;
    public final wu.e_2<LibrarySyncInteractor> librarySyncInteractorProvider;
    public final wu.e_2<SyncErrorHandler> syncErrorHandlerProvider;
    public final wu.e_2<SystemServiceController> systemServiceControllerProvider;
    public final wu.e_2<MusicServiceController> musicServiceControllerProvider;
    public final wu.e_2<SettingsRepository> settingsProvider;
    public final wu.e_2<fv.p_2> playerSchedulerProvider;
    public final wu.e_2<Analytics> analyticsProvider;

    public MusicPlayerInteractorFactory(PlayerModule module,
            wu.e_2<PlayerController> playerControllerProvider,
            wu.e_2<LibrarySyncInteractor> librarySyncInteractorProvider,
            wu.e_2<SyncErrorHandler> syncErrorHandlerProvider,
            wu.e_2<SystemServiceController> systemServiceControllerProvider,
            wu.e_2<MusicServiceController> musicServiceControllerProvider,
            wu.e_2<SettingsRepository> settingsProvider, wu.e_2<fv.p_2> playerSchedulerProvider,
            wu.e_2<Analytics> analyticsProvider) {
        this.playerControllerProvider = playerControllerProvider;
        this.librarySyncInteractorProvider = librarySyncInteractorProvider;
        this.syncErrorHandlerProvider = syncErrorHandlerProvider;
        this.systemServiceControllerProvider = systemServiceControllerProvider;
        this.musicServiceControllerProvider = musicServiceControllerProvider;
        this.settingsProvider = settingsProvider;
        this.playerSchedulerProvider = playerSchedulerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public MusicPlayerInteractor get() {
        // The engine is the player controller (it must be an engine.Player).
        return new PlaybackHost(playerControllerProvider.get());
    }
}
