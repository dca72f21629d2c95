package settings;

import repositories.SettingsRepository;

/** PlayerSettingsInteractor: holds what the graph hands it; its work is added where its callers are brought in. */
public final class PlayerSettingsInteractor {
    public final SettingsRepository settingsRepository;

    public PlayerSettingsInteractor(SettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }
}
