/*
 * Holds ten collaborators handed in by the dependency graph as public final fields and adds no
 * behavior of its own; callers read the fields directly.
 */
package syncinteractors;

import app.sync.SyncEngine;
import interactors.LibraryPlayerInteractor;
import mediascanner.MediaScanner;
import playercontrol.SystemServiceController;
import repositories.MusicLibraryRepository;
import repositories.PlayQueueRepository;
import repositories.SettingsRepository;
import repositories.UiStateRepository;
import sleeptimer.SleepTimerInteractor;

/** SyncInteractor: holds what the graph hands it; its work is added where its callers are brought in. */
public final class SyncInteractor {
    /**
     * Every field is set once in the constructor and never reassigned, so all holders of one
     * instance see the same references after construction.
     */
    public final SleepTimerInteractor sleepTimerInteractor;
    public final LibraryPlayerInteractor libraryPlayerInteractor;
    /**
     * Wildcard type arguments let an engine of any key, value and id types be passed, but code
     * reading this field cannot rely on those types without casts.
     */
    public final SyncEngine<?, ?, ?> syncEngine;
    public final SyncSettingsInteractor syncSettingsInteractor;
    public final PlayQueueRepository playQueueRepository;
    public final UiStateRepository uiStateRepository;
    public final SettingsRepository settingsRepository;
    public final MediaScanner mediaScanner;
    public final MusicLibraryRepository musicLibraryRepository;
    public final SystemServiceController systemServiceController;

    /**
     * Each argument is stored as given, with no null checks, so a missing dependency only shows up
     * when a caller first dereferences that field.
     */
    public SyncInteractor(SleepTimerInteractor sleepTimerInteractor, LibraryPlayerInteractor libraryPlayerInteractor, SyncEngine<?, ?, ?> syncEngine, SyncSettingsInteractor syncSettingsInteractor, PlayQueueRepository playQueueRepository, UiStateRepository uiStateRepository, SettingsRepository settingsRepository, MediaScanner mediaScanner, MusicLibraryRepository musicLibraryRepository, SystemServiceController systemServiceController) {
        this.sleepTimerInteractor = sleepTimerInteractor;
        this.libraryPlayerInteractor = libraryPlayerInteractor;
        this.syncEngine = syncEngine;
        this.syncSettingsInteractor = syncSettingsInteractor;
        this.playQueueRepository = playQueueRepository;
        this.uiStateRepository = uiStateRepository;
        this.settingsRepository = settingsRepository;
        this.mediaScanner = mediaScanner;
        this.musicLibraryRepository = musicLibraryRepository;
        this.systemServiceController = systemServiceController;
    }
}
