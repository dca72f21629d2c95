package viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dispatch.Dispatcher;
import state.StateStore;

/** Base of the screens' view models: their state, the saved arguments and the error dispatcher. */
public abstract class BaseViewModel<S> extends ViewModel {
    public final StateStore<S> state;
    public final SavedStateHandle savedStateHandle;
    public final Dispatcher dispatcher;

    protected BaseViewModel(S initialState, SavedStateHandle savedStateHandle, Dispatcher dispatcher) {
        this.state = new StateStore<>(initialState);
        this.savedStateHandle = savedStateHandle;
        this.dispatcher = dispatcher;
    }
}
