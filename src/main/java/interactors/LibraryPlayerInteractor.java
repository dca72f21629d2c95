package interactors;

import app.sync.SyncEngine;
import logging.Analytics;
import repositories.MusicLibraryRepository;
import repositories.PlayQueueRepository;
import repositories.SettingsRepository;
import repositories.UiStateRepository;

/**
 * Plays the library (PlayerModule; the role of library.sync.LibrarySyncManager, same constructor
 * order).
 */
public final class LibraryPlayerInteractor {
    public final PlaybackControlInteractor playbackControlInteractor;
    public final SyncEngine<?, ?, ?> syncEngine;
    public final SettingsRepository settings;
    public final PlayQueueRepository playQueueRepository;
    public final MusicLibraryRepository musicLibraryRepository;
    public final UiStateRepository uiStateRepository;
    public final Analytics analytics;

    public LibraryPlayerInteractor(PlaybackControlInteractor playbackControlInteractor,
            SyncEngine<?, ?, ?> syncEngine, SettingsRepository settings,
            PlayQueueRepository playQueueRepository, MusicLibraryRepository musicLibraryRepository,
            UiStateRepository uiStateRepository, Analytics analytics) {
        this.playbackControlInteractor = playbackControlInteractor;
        this.syncEngine = syncEngine;
        this.settings = settings;
        this.playQueueRepository = playQueueRepository;
        this.musicLibraryRepository = musicLibraryRepository;
        this.uiStateRepository = uiStateRepository;
        this.analytics = analytics;
    }
}
