/*
 * Combines a new LibrarySettingsHolder with a Dispatcher into a new LibraryViewModelFactory on
 * every get().
 */
package app.di;

import dispatch.Dispatcher;
import settings.LibrarySettingsHolder;

public final class LibraryViewModelFactoryProvider implements wu.e_2 {

    public final LibrarySettingsHolderFactory settingsFactory;

    public final wu.e_2<Dispatcher> dispatcherProvider;

    public LibraryViewModelFactoryProvider(ServiceComponentModule module, LibrarySettingsHolderFactory settingsFactory,
            wu.e_2 dispatcherProvider) {
        this.settingsFactory = settingsFactory;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // The cast matches because LibrarySettingsHolderFactory.get() always builds a new
        // LibrarySettingsHolder, so no two factories from here share a holder.
        LibrarySettingsHolder settingsHolder = (LibrarySettingsHolder) settingsFactory.get();
        Dispatcher dispatcher = dispatcherProvider.get();
        return new LibraryViewModelFactory(settingsHolder, dispatcher);
    }
}
