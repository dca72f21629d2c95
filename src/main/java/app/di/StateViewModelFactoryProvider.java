/*
 * Turns a GroupSettingsHolder and a Dispatcher into a new StateViewModelFactory on every get().
 * That factory then hands both to each StateViewModel it creates.
 */
package app.di;

import dispatch.Dispatcher;
import modules.LibrarySettingsInteractorFactory;
import app.settings.GroupSettingsHolder;
import app.ui.ViewModelModule;

public final class StateViewModelFactoryProvider implements wu.e_2 {

    public final LibrarySettingsInteractorFactory playlistProvider;

    public final wu.e_2<Dispatcher> dispatcherProvider;

    public StateViewModelFactoryProvider(ViewModelModule module, LibrarySettingsInteractorFactory playlistProvider,
            wu.e_2 dispatcherProvider) {
        this.playlistProvider = playlistProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // The LibrarySettingsInteractorFactory result is cast to GroupSettingsHolder; any other
        // type throws ClassCastException here.
        GroupSettingsHolder playlist = (GroupSettingsHolder) playlistProvider.get();
        Dispatcher dispatcher = dispatcherProvider.get();
        return new StateViewModelFactory(playlist, dispatcher);
    }
}
