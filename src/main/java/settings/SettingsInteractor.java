package settings;

import repositories.SettingsRepository;

/** SettingsInteractor: holds what the graph hands it; its work is added where its callers are brought in. */
public final class SettingsInteractor {
    public final SettingsRepository settingsRepository;

    public SettingsInteractor(SettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }
}
