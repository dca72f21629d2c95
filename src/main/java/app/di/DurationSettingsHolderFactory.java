/*
 * Wraps the current SettingsAccess in a new DurationSettingsHolder on every get().
 * ContextDepsFactory calls it once per WidgetUpdater, so each holder it makes there is unshared.
 */
package app.di;

import app.api.SettingsAccess;
import settings.DurationSettingsHolder;

public final class DurationSettingsHolderFactory implements wu.e_2 {

    public final wu.e_2<SettingsAccess> settingsProvider;

    public DurationSettingsHolderFactory(ServiceComponentModule module,
            wu.e_2<SettingsAccess> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        SettingsAccess settingsAccess = settingsProvider.get();
        return new DurationSettingsHolder(settingsAccess);
    }
}
