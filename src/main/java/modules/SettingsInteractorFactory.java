/*
 * Supplies a SettingsInteractor wrapping the SettingsRepository from its single provider; the
 * SettingsModule argument is not kept.
 */
package modules;

import repositories.SettingsRepository;
import settings.SettingsInteractor;

/** Builds the SettingsInteractor (SettingsModule); a new one on every get(). */
public final class SettingsInteractorFactory implements wu.e_2<SettingsInteractor> {
    public final wu.Provider<SettingsRepository> settingsRepositoryProvider;

    public SettingsInteractorFactory(SettingsModule module,
            wu.Provider<SettingsRepository> settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public SettingsInteractor get() {
        // The repository provider is consulted on each call, so whether interactors share a
        // repository is decided by that provider.
        return new SettingsInteractor(settingsRepositoryProvider.get());
    }
}
