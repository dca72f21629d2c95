/*
 * Holds a PlaylistLoader, a raw SyncEngine and a Dispatcher, and builds a new PlaylistViewModel
 * from them plus the caller's SavedStateHandle on each createViewModel call.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dispatch.Dispatcher;
import app.presentation.ViewModelFactoryProvider;
import app.sync.SyncEngine;
import app.ui.playlist.PlaylistViewModel;
import library.sync.PlaylistLoader;

public final class PlaylistViewModelFactory implements ViewModelFactoryProvider {

    public final PlaylistLoader settings;

    public final SyncEngine store;

    public final Dispatcher dispatcher;

    public PlaylistViewModelFactory(PlaylistLoader settings, SyncEngine store, Dispatcher dispatcher) {
        this.settings = settings;
        this.store = store;
        this.dispatcher = dispatcher;
    }

    /**
     * The three held values are shared by every view model this instance creates; only the
     * SavedStateHandle differs per call.
     */
    @Override
    public final ViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return new PlaylistViewModel(settings, store, savedStateHandle, dispatcher);
    }
}
