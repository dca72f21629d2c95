package app.presentation;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.v0_2;

/** Makes a screen's view model over the state the screen saved; viewmodels.ViewModelFactoryProvider under the named types. */
public interface ViewModelFactoryProvider extends viewmodels.ViewModelFactoryProvider {
    ViewModel createViewModel(SavedStateHandle savedStateHandle);

    @Override
    default v0_2 createViewModel(j0_2 savedStateHandle) {
        return createViewModel((SavedStateHandle) savedStateHandle);
    }
}
