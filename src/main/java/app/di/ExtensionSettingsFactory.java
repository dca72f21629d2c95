/*
 * Wraps the SettingsAccess from its provider in a new ExtensionSettingsHolder on every get().
 * Callers such as ExtensionViewModelFactoryProvider therefore never share a holder through it.
 */
package app.di;

import app.api.SettingsAccess;
import settings.ExtensionSettingsHolder;

public final class ExtensionSettingsFactory implements wu.e_2 {

    public final wu.e_2<SettingsAccess> settingsProvider;

    public ExtensionSettingsFactory(ServiceComponentModule module,
            wu.e_2<SettingsAccess> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        SettingsAccess settingsStore = settingsProvider.get();
        return new ExtensionSettingsHolder(settingsStore);
    }
}
