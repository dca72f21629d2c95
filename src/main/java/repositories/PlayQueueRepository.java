package repositories;

import playqueue.PlayQueueDaoWrapper;

/** The play queue store (PlayerModule; the role of app.api.ResultApi). */
public final class PlayQueueRepository {
    public final PlayQueueDaoWrapper playQueueDaoWrapper;
    public final SettingsRepository settings;
    public final UiStateRepository uiStateRepository;
    public final fv.p_2 dbScheduler;

    public PlayQueueRepository(PlayQueueDaoWrapper playQueueDaoWrapper,
            SettingsRepository settings, UiStateRepository uiStateRepository, fv.p_2 dbScheduler) {
        this.playQueueDaoWrapper = playQueueDaoWrapper;
        this.settings = settings;
        this.uiStateRepository = uiStateRepository;
        this.dbScheduler = dbScheduler;
    }
}
