/*
 * Creates a StateViewModel per createViewModel call from the held GroupSettingsHolder and
 * Dispatcher plus the caller's SavedStateHandle. StateViewModelFactoryProvider constructs
 * instances of this class.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dispatch.Dispatcher;
import app.presentation.ViewModelFactoryProvider;
import app.settings.GroupSettingsHolder;
import app.ui.state.StateViewModel;

public final class StateViewModelFactory implements ViewModelFactoryProvider {

    public final GroupSettingsHolder model;

    public final Dispatcher dispatcher;

    public StateViewModelFactory(GroupSettingsHolder model, Dispatcher dispatcher) {
        this.model = model;
        this.dispatcher = dispatcher;
    }

    /**
     * The holder is fixed for this instance, so every view model it creates shares it.
     */
    @Override
    public final ViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return new StateViewModel(model, savedStateHandle, dispatcher);
    }
}
