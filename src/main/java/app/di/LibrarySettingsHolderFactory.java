/*
 * Wraps the provider's SettingsAccess in a new LibrarySettingsHolder on every get().
 * LibraryViewModelFactoryProvider relies on that return type when it casts.
 */
package app.di;

import app.api.SettingsAccess;
import settings.LibrarySettingsHolder;

public final class LibrarySettingsHolderFactory implements wu.e_2 {

    public final wu.e_2<SettingsAccess> settingsProvider;

    public LibrarySettingsHolderFactory(ServiceComponentModule module, wu.e_2<SettingsAccess> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        SettingsAccess settingsAccess = settingsProvider.get();
        return new LibrarySettingsHolder(settingsAccess);
    }
}
