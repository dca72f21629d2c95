package app.di;

import dispatch.Dispatcher;
import modules.LibrarySettingsInteractorFactory;
import app.settings.GroupSettingsHolder;

public final class GroupViewModelFactoryProvider implements wu.e_2 {

    public final LibrarySettingsInteractorFactory settingsFactory;

    public final wu.e_2<Dispatcher> dispatcherProvider;

    public GroupViewModelFactoryProvider(ServiceComponentModule module, LibrarySettingsInteractorFactory settingsFactory,
            wu.e_2 dispatcherProvider) {
        this.settingsFactory = settingsFactory;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * LibrarySettingsInteractorFactory always returns a new LibrarySettingsInteractor, a
     * GroupSettingsHolder, so this cast cannot fail and each call gets its own holder.
     */
    @Override
    public final Object get() {
        GroupSettingsHolder holder = (GroupSettingsHolder) settingsFactory.get();
        Dispatcher dispatcher = dispatcherProvider.get();
        return new GroupViewModelFactory(holder, dispatcher);
    }
}
