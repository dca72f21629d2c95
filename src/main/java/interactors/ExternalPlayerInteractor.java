package interactors;

import playercontrol.SystemServiceController;
import repositories.SettingsRepository;
import storage.ExternalFiles;

/** Plays files opened from outside the library (PlayerModule). */
public final class ExternalPlayerInteractor {
    public final PlaybackControlInteractor playbackControlInteractor;
    public final ExternalFiles externalFiles;
    public final SettingsRepository settings;
    public final SystemServiceController systemServiceController;

    public ExternalPlayerInteractor(PlaybackControlInteractor playbackControlInteractor,
            ExternalFiles externalFiles, SettingsRepository settings,
            SystemServiceController systemServiceController) {
        this.playbackControlInteractor = playbackControlInteractor;
        this.externalFiles = externalFiles;
        this.settings = settings;
        this.systemServiceController = systemServiceController;
    }
}
