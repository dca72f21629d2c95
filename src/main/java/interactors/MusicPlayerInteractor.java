package interactors;

import logging.Analytics;
import playercontrol.MusicServiceController;
import playercontrol.PlayerController;
import playercontrol.SystemServiceController;
import repositories.SettingsRepository;

/**
 * The music player: the player controller with its sync, error and service collaborators
 * (PlayerModule; the role of app/di PlaylistFactory's PlaylistManager).
 */
public final class MusicPlayerInteractor {
    public final PlayerController playerController;
    public final LibrarySyncInteractor librarySyncInteractor;
    public final SyncErrorHandler syncErrorHandler;
    public final SystemServiceController systemServiceController;
    public final MusicServiceController musicServiceController;
    public final SettingsRepository settings;
    public final fv.p_2 playerScheduler;
    public final Analytics analytics;

    public MusicPlayerInteractor(PlayerController playerController,
            LibrarySyncInteractor librarySyncInteractor, SyncErrorHandler syncErrorHandler,
            SystemServiceController systemServiceController,
            MusicServiceController musicServiceController, SettingsRepository settings,
            fv.p_2 playerScheduler, Analytics analytics) {
        this.playerController = playerController;
        this.librarySyncInteractor = librarySyncInteractor;
        this.syncErrorHandler = syncErrorHandler;
        this.systemServiceController = systemServiceController;
        this.musicServiceController = musicServiceController;
        this.settings = settings;
        this.playerScheduler = playerScheduler;
        this.analytics = analytics;
    }
}
