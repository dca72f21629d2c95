/*
 * Builds a PlayQueueRepository from the play-queue DAO wrapper, the settings and UI-state
 * repositories and an fv.p_2 value. Each is drawn from its provider on every get(), so each call
 * returns a new repository. The module argument is not kept.
 */
package modules;

import app.service.ServiceModule;
import playqueue.PlayQueueDaoWrapper;
import repositories.PlayQueueRepository;
import repositories.SettingsRepository;
import repositories.UiStateRepository;

public final class PlayQueueRepositoryFactory implements wu.e_2<PlayQueueRepository> {

    public final wu.e_2<PlayQueueDaoWrapper> playQueueProvider;

    public final wu.e_2<SettingsRepository> settingsProvider;

    /**
     * Supplies the UiStateRepository, passed third.
     */
    public final wu.e_2<UiStateRepository> cursorAccessProvider;

    /**
     * Supplies the fv.p_2 value passed last to the repository.
     */
    public final wu.e_2<fv.p_2> loggerProvider;

    public PlayQueueRepositoryFactory(ServiceModule module, wu.e_2<PlayQueueDaoWrapper> playQueueProvider,
            wu.e_2<SettingsRepository> settingsProvider, wu.e_2<UiStateRepository> cursorAccessProvider,
            wu.e_2<fv.p_2> loggerProvider) {
        this.playQueueProvider = playQueueProvider;
        this.settingsProvider = settingsProvider;
        this.cursorAccessProvider = cursorAccessProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final PlayQueueRepository get() {
        // Providers are read in constructor-argument order, one get() each per call.
        PlayQueueDaoWrapper playQueue = playQueueProvider.get();
        SettingsRepository settingsAccess = settingsProvider.get();
        UiStateRepository cursorAccess = cursorAccessProvider.get();
        fv.p_2 logger = loggerProvider.get();
        return new PlayQueueRepository(playQueue, settingsAccess, cursorAccess, logger);
    }
}
