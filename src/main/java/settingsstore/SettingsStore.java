package settingsstore;

import app.api.SettingsAccess;
import sources.FileSource;

/** The file source the settings describe (StorageModule, kind 0 of FileSourceFactory). */
public final class SettingsStore implements FileSource {
    public final SettingsAccess settings;

    public SettingsStore(SettingsAccess settings) {
        this.settings = settings;
    }
}
