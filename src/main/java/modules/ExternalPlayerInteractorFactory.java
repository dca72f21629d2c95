package modules;

import interactors.ExternalPlayerInteractor;
import interactors.PlaybackControlInteractor;
import playercontrol.SystemServiceController;
import playerdi.PlayerModule;
import repositories.SettingsRepository;
import storage.ExternalFiles;

/** Builds the external player interactor (was app/di PlayerServiceFactory). */
public final class ExternalPlayerInteractorFactory implements wu.e_2<ExternalPlayerInteractor> {
    public final wu.e_2<PlaybackControlInteractor> playbackControlInteractorProvider;
    public final wu.e_2<ExternalFiles> externalFilesProvider;
    public final wu.e_2<SettingsRepository> settingsProvider;
    public final wu.e_2<SystemServiceController> systemServiceControllerProvider;

    public ExternalPlayerInteractorFactory(PlayerModule module,
            wu.e_2<PlaybackControlInteractor> playbackControlInteractorProvider,
            wu.e_2<ExternalFiles> externalFilesProvider,
            wu.e_2<SettingsRepository> settingsProvider,
            wu.e_2<SystemServiceController> systemServiceControllerProvider) {
        this.playbackControlInteractorProvider = playbackControlInteractorProvider;
        this.externalFilesProvider = externalFilesProvider;
        this.settingsProvider = settingsProvider;
        this.systemServiceControllerProvider = systemServiceControllerProvider;
    }

    @Override
    public ExternalPlayerInteractor get() {
        return new ExternalPlayerInteractor(playbackControlInteractorProvider.get(), externalFilesProvider.get(), settingsProvider.get(),
                systemServiceControllerProvider.get());
    }
}
