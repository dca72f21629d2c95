/*
 * Pairs a caller-supplied SettingsAccess with its own WidgetPreferences, which is created new for
 * each holder.
 */
package settings;

import app.api.SettingsAccess;

public final class DurationSettingsHolder {
    public final SettingsAccess repository;
    public final WidgetPreferences preferences = new WidgetPreferences();

    public DurationSettingsHolder(SettingsAccess repository) {
        this.repository = repository;
    }
}
