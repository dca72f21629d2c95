package sleeptimer;

import interactors.LibraryPlayerInteractor;
import kotlinx.coroutines.CoroutineScope;
import repositories.SettingsRepository;

/** SleepTimerInteractor: holds what the graph hands it; its work is added where its callers are brought in. */
public final class SleepTimerInteractor {
    public final LibraryPlayerInteractor libraryPlayerInteractor;
    public final SettingsRepository settingsRepository;
    public final CoroutineScope playerScope;

    public SleepTimerInteractor(LibraryPlayerInteractor libraryPlayerInteractor, SettingsRepository settingsRepository, CoroutineScope playerScope) {
        this.libraryPlayerInteractor = libraryPlayerInteractor;
        this.settingsRepository = settingsRepository;
        this.playerScope = playerScope;
    }
}
