/*
 * Supplies the MusicPlayerInteractor binding as a PlaybackHost wrapped around the PlayerController
 * from sourceProvider, and makes a new host on each get(). Because get() is declared to return
 * PlaybackHost, PlaybackHost must be a subtype of MusicPlayerInteractor for the class to compile.
 */
package modules;

import app.service.ServiceModule;
import interactors.LibrarySyncInteractor;
import interactors.MusicPlayerInteractor;
import interactors.SyncErrorHandler;
import library.sync.PlaybackHost;
import logging.Analytics;
import playercontrol.MusicServiceController;
import playercontrol.PlayerController;
import playercontrol.SystemServiceController;
import repositories.SettingsRepository;

/**
 * Builds the music player (PlaybackHost) over the player controller. The module argument is not kept.
 */
public final class MusicPlayerInteractorFactory implements wu.e_2<MusicPlayerInteractor> {

    /**
     * Read once per get(), and whatever PlayerController it yields at that moment becomes the new
     * host's controller.
     */
    public final wu.e_2<PlayerController> sourceProvider;

    public final wu.e_2<LibrarySyncInteractor> loaderProvider;

    public final wu.e_2<SyncErrorHandler> errorTransformerProvider;

    public final wu.e_2<SystemServiceController> cacheProvider;

    public final wu.e_2<MusicServiceController> notifierProvider;

    public final wu.e_2<SettingsRepository> settingsProvider;

    public final wu.e_2<fv.p_2> loggerProvider;

    public final wu.e_2<Analytics> executionQueueProvider;

    public MusicPlayerInteractorFactory(ServiceModule module, wu.e_2<PlayerController> sourceProvider,
            wu.e_2<LibrarySyncInteractor> loaderProvider, wu.e_2<SyncErrorHandler> errorTransformerProvider,
            wu.e_2<SystemServiceController> cacheProvider, wu.e_2<MusicServiceController> notifierProvider,
            wu.e_2<SettingsRepository> settingsProvider, wu.e_2<fv.p_2> loggerProvider,
            wu.e_2<Analytics> executionQueueProvider) {
        // Each provider is stored as given and none is called here, so no dependency is created
        // until get() runs.
        this.sourceProvider = sourceProvider;
        this.loaderProvider = loaderProvider;
        this.errorTransformerProvider = errorTransformerProvider;
        this.cacheProvider = cacheProvider;
        this.notifierProvider = notifierProvider;
        this.settingsProvider = settingsProvider;
        this.loggerProvider = loggerProvider;
        this.executionQueueProvider = executionQueueProvider;
    }

    /** Each call returns a new PlaybackHost. */
    @Override
    public final PlaybackHost get() {
        // PlaybackHost is driven by the player controller alone; the other inputs are fetched by
        // the classes that need them.
        return new PlaybackHost(sourceProvider.get());
    }
}
