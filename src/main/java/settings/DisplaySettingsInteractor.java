package settings;

import repositories.SettingsRepository;

/** DisplaySettingsInteractor: holds what the graph hands it; its work is added where its callers are brought in. */
public final class DisplaySettingsInteractor {
    public final SettingsRepository settingsRepository;

    public DisplaySettingsInteractor(SettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }
}
