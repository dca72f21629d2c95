/*
 * Supplies a new PlayerSettingsInteractor on each get(), over the SettingsRepository fetched at
 * that moment. The SettingsModule argument is dropped.
 */
package modules;

import repositories.SettingsRepository;
import settings.PlayerSettingsInteractor;

/** Builds the PlayerSettingsInteractor (SettingsModule); a new one on every get(). */
public final class PlayerSettingsInteractorFactory implements wu.e_2<PlayerSettingsInteractor> {
    public final wu.Provider<SettingsRepository> settingsRepositoryProvider;

    public PlayerSettingsInteractorFactory(SettingsModule module,
            wu.Provider<SettingsRepository> settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public PlayerSettingsInteractor get() {
        // The repository provider is read on every call, so each interactor gets whatever instance
        // it yields at that time.
        return new PlayerSettingsInteractor(settingsRepositoryProvider.get());
    }
}
