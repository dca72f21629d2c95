package sources;

/** Where the library's files come from, as the settings choose it; settingsstore.SettingsStore is the one in use. */
public interface FileSource {
}
