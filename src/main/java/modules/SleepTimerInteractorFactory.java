/*
 * Supplies a SleepTimerInteractor built from the library player interactor, the settings
 * repository and a coroutine scope. All three come from providers resolved on each get(), and the
 * AppModule argument is not stored.
 */
package modules;

import interactors.LibraryPlayerInteractor;
import kotlinx.coroutines.CoroutineScope;
import repositories.SettingsRepository;
import sleeptimer.SleepTimerInteractor;

/** Builds the SleepTimerInteractor (AppModule); a new one on every get(). */
public final class SleepTimerInteractorFactory implements wu.e_2<SleepTimerInteractor> {
    public final wu.Provider<LibraryPlayerInteractor> libraryPlayerInteractorProvider;
    public final wu.Provider<SettingsRepository> settingsRepositoryProvider;
    /**
     * The CoroutineScope is supplied from outside, so its lifetime is owned by whatever provides
     * it, not by this factory.
     */
    public final wu.Provider<CoroutineScope> playerScopeProvider;

    public SleepTimerInteractorFactory(AppModule module,
            wu.Provider<LibraryPlayerInteractor> libraryPlayerInteractorProvider,
            wu.Provider<SettingsRepository> settingsRepositoryProvider,
            wu.Provider<CoroutineScope> playerScopeProvider) {
        this.libraryPlayerInteractorProvider = libraryPlayerInteractorProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.playerScopeProvider = playerScopeProvider;
    }

    @Override
    public SleepTimerInteractor get() {
        // Argument order: player interactor, settings repository, scope.
        return new SleepTimerInteractor(libraryPlayerInteractorProvider.get(), settingsRepositoryProvider.get(), playerScopeProvider.get());
    }
}
