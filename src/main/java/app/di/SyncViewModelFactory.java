/*
 * Holds a LibrarySyncManager, a Dispatcher and a Storage, and builds a new SyncViewModel from them
 * and the caller's SavedStateHandle on each createViewModel call.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dispatch.Dispatcher;
import app.presentation.ViewModelFactoryProvider;
import app.storage.Storage;
import app.ui.sync.SyncViewModel;
import library.sync.LibrarySyncManager;

public final class SyncViewModelFactory implements ViewModelFactoryProvider {

    public final LibrarySyncManager repo;

    public final Dispatcher dispatcher;

    public final Storage storage;

    public SyncViewModelFactory(LibrarySyncManager repo, Dispatcher dispatcher, Storage storage) {
        this.repo = repo;
        this.dispatcher = dispatcher;
        this.storage = storage;
    }

    /**
     * The handle is passed second, between the sync manager and the dispatcher, so the argument
     * order differs from the field order.
     */
    @Override
    public final ViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return new SyncViewModel(repo, savedStateHandle, dispatcher, storage);
    }
}
