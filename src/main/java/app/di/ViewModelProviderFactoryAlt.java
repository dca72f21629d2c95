/*
 * Makes a new LibraryViewModel for every create call, combining the given SavedStateHandle with
 * the LibrarySettingsHolder and Dispatcher passed in at construction, which every view model from
 * this factory shares.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dispatch.Dispatcher;
import libraryview.LibraryViewModel;
import settings.LibrarySettingsHolder;
import viewmodels.ViewModelFactoryProvider;

public final class ViewModelProviderFactoryAlt implements ViewModelFactoryProvider {
    public final LibrarySettingsHolder helperProvider;
    public final Dispatcher eventsProvider;

    public ViewModelProviderFactoryAlt(LibrarySettingsHolder helper, Dispatcher provider) {
        helperProvider = helper;
        eventsProvider = provider;
    }

    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        return new LibraryViewModel(helperProvider, savedStateHandle, eventsProvider);
    }
}
