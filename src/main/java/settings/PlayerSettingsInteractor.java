package settings;

import repositories.SettingsRepository;

/** The player settings: which player implementations are tried, in order (the graph's player chain follows them). */
public final class PlayerSettingsInteractor {
    public final SettingsRepository settingsRepository;

    public PlayerSettingsInteractor(SettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }

    public int[] getPlayerTypes() {
        return settingsRepository.getPlayerTypes();
    }

    public void setPlayerTypes(int[] types) {
        settingsRepository.setPlayerTypes(types);
    }
}
