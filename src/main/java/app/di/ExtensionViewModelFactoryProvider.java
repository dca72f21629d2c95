/*
 * Pairs a fresh ExtensionSettingsHolder with a Dispatcher and returns them wrapped in a new
 * ExtensionViewModelFactory on every get().
 */
package app.di;

import dispatch.Dispatcher;
import settings.ExtensionSettingsHolder;

public final class ExtensionViewModelFactoryProvider implements wu.e_2 {

    public final ExtensionSettingsFactory settingsProvider;

    public final wu.e_2<Dispatcher> dispatcherProvider;

    public ExtensionViewModelFactoryProvider(ServiceComponentModule module, ExtensionSettingsFactory settingsProvider, wu.e_2 dispatcherProvider) {
        this.settingsProvider = settingsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // The cast matches because ExtensionSettingsFactory.get() always returns a new
        // ExtensionSettingsHolder; the field's concrete type is what guarantees this.
        ExtensionSettingsHolder holder = (ExtensionSettingsHolder) settingsProvider.get();
        Dispatcher dispatcher = dispatcherProvider.get();
        return new ExtensionViewModelFactory(holder, dispatcher);
    }
}
