/*
 * Creates StateViewModel instances on demand: each create call pairs the SavedStateHandle it
 * receives with the SettingsHolder and Dispatcher held since construction, so every view model it
 * makes shares those two objects.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dispatch.Dispatcher;
import settings.SettingsHolder;
import state.StateViewModel;
import viewmodels.ViewModelFactoryProvider;

public final class ViewModelProviderFactory2 implements ViewModelFactoryProvider {
    public final SettingsHolder viewModelHelper;
    public final Dispatcher eventsProvider;

    public ViewModelProviderFactory2(SettingsHolder helper, Dispatcher events) {
        viewModelHelper = helper;
        eventsProvider = events;
    }

    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        return new StateViewModel(viewModelHelper, savedStateHandle, eventsProvider);
    }
}
