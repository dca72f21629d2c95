/*
 * Creates a SelectOrderViewModel for each createViewModel call, reusing the held
 * DurationSettingsHolder and Dispatcher and adding the caller's SavedStateHandle.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dispatch.Dispatcher;
import app.presentation.ViewModelFactoryProvider;
import settings.DurationSettingsHolder;
import app.orderselect.SelectOrderViewModel;

public final class SelectOrderViewModelFactory implements ViewModelFactoryProvider {

    public final DurationSettingsHolder model;

    public final Dispatcher dispatcher;

    public SelectOrderViewModelFactory(DurationSettingsHolder model, Dispatcher dispatcher) {
        this.model = model;
        this.dispatcher = dispatcher;
    }

    /**
     * All view models from one instance share the same holder and dispatcher, both bound when this
     * factory is constructed.
     */
    @Override
    public final ViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return new SelectOrderViewModel(model, savedStateHandle, dispatcher);
    }
}
