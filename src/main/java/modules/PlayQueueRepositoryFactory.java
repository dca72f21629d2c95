package modules;

import playerdi.PlayerModule;
import playqueue.PlayQueueDaoWrapper;
import repositories.PlayQueueRepository;
import repositories.SettingsRepository;
import repositories.UiStateRepository;

/** Builds the play queue repository (was app/di EqualizerFactory). */
public final class PlayQueueRepositoryFactory implements wu.e_2<PlayQueueRepository> {
    public final wu.e_2<PlayQueueDaoWrapper> playQueueDaoWrapperProvider;
    public final wu.e_2<SettingsRepository> settingsProvider;
    public final wu.e_2<UiStateRepository> uiStateRepositoryProvider;
    public final wu.e_2<fv.p_2> dbSchedulerProvider;

    public PlayQueueRepositoryFactory(PlayerModule module,
            wu.e_2<PlayQueueDaoWrapper> playQueueDaoWrapperProvider,
            wu.e_2<SettingsRepository> settingsProvider,
            wu.e_2<UiStateRepository> uiStateRepositoryProvider, wu.e_2<fv.p_2> dbSchedulerProvider) {
        this.playQueueDaoWrapperProvider = playQueueDaoWrapperProvider;
        this.settingsProvider = settingsProvider;
        this.uiStateRepositoryProvider = uiStateRepositoryProvider;
        this.dbSchedulerProvider = dbSchedulerProvider;
    }

    @Override
    public PlayQueueRepository get() {
        return new PlayQueueRepository(playQueueDaoWrapperProvider.get(), settingsProvider.get(), uiStateRepositoryProvider.get(),
                dbSchedulerProvider.get());
    }
}
