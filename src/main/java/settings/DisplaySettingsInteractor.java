/*
 * Reads and writes display flags through the settings repository, either by a string key or
 * through the dedicated file-name calls. The class keeps no state of its own, so every read goes
 * to the repository.
 */
package settings;

import repositories.SettingsRepository;

/** The cover and notification display settings, stored in the settings repository. */
public final class DisplaySettingsInteractor {
    /**
     * These six constants are the keys meant for isEnabled and setEnabled. Any other string is
     * passed to the repository unchanged.
     */
    public static final String COVERS = "covers_enabled";
    public static final String COVERS_ON_LOCK_SCREEN = "covers_on_lock_screen";
    public static final String COVERS_IN_NOTIFICATION = "covers_in_notification";
    public static final String COLORED_NOTIFICATION = "colored_notification";
    public static final String NOTIFICATION_COVER_STUB = "notification_cover_stub";
    public static final String PLAYER_SCREENS_SWIPE = "player_screens_swipe";

    public final SettingsRepository settingsRepository;

    public DisplaySettingsInteractor(SettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }

    public boolean isEnabled(String key) {
        return settingsRepository.isDisplaySettingEnabled(key);
    }

    public void setEnabled(String key, boolean enabled) {
        settingsRepository.setDisplaySettingEnabled(key, enabled);
    }

    /**
     * The file-name flag has its own repository calls instead of a key constant.
     */
    public boolean isFileNameShown() {
        return settingsRepository.isDisplayFileNameEnabled();
    }

    public void setFileNameShown(boolean shown) {
        settingsRepository.setDisplayFileNameEnabled(shown);
    }
}
