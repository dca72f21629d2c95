package app.settings;

/** The view-model factories' name of the library settings (settings.LibrarySettingsInteractor does the work). */
public interface GroupSettingsHolder {
}
