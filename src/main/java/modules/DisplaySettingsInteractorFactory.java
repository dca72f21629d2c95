/*
 * Supplies a DisplaySettingsInteractor over the SettingsRepository returned by its provider at
 * call time; the SettingsModule argument is dropped.
 */
package modules;

import repositories.SettingsRepository;
import settings.DisplaySettingsInteractor;

/** Builds the DisplaySettingsInteractor (SettingsModule); a new one on every get(). */
public final class DisplaySettingsInteractorFactory implements wu.e_2<DisplaySettingsInteractor> {
    public final wu.Provider<SettingsRepository> settingsRepositoryProvider;

    public DisplaySettingsInteractorFactory(SettingsModule module,
            wu.Provider<SettingsRepository> settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public DisplaySettingsInteractor get() {
        // Only the settings repository is needed, so this is the sole provider asked per call.
        return new DisplaySettingsInteractor(settingsRepositoryProvider.get());
    }
}
