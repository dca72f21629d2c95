package cj;

import java.util.Set;
import repositories.SettingsRepository;

/** The file extensions the sync takes; they are the library's allowed extensions, kept in the app's settings. */
public final class SyncRepository {
    public final Preferences preferences;

    public SyncRepository(SettingsRepository settings) {
        this.preferences = new Preferences(settings);
    }

    public void setAllowedExtensions(Set<String> extensions) {
        preferences.settings.setAllowedFileExtensions(extensions);
    }

    public static final class Preferences {
        public final SettingsRepository settings;

        Preferences(SettingsRepository settings) {
            this.settings = settings;
        }

        public fv.l_2<Set<String>> observeAllowedExtensions() {
            return settings.observeAllowedFileExtensions();
        }
    }
}
