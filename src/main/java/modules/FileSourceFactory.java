package modules;

import android.content.Context;
import app.api.SettingsAccess;
import helpers.ContextHelper;
import settingsstore.SettingsStore;
import wu.Provider;

public final class FileSourceFactory implements Provider {
    // Selects which of the two objects this provider builds.
    public final int factoryKind;
    public final Provider sourceProvider;

    public FileSourceFactory(Object module, Provider provider, int i) {
        factoryKind = i;
        sourceProvider = provider;
    }

    @Override
    public final Object get() {
        // Only 0 selects SettingsStore. Any other value takes the default branch, which requires
        // sourceProvider to be a ContextFactory.
        switch (factoryKind) {
            case 0:
                return new SettingsStore((SettingsAccess) sourceProvider.get());
            default:
                return new ContextHelper((Context) ((ContextFactory) sourceProvider).get());
        }
    }
}
