package viewmodels;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.v0_2;

/**
 * Makes a screen's view model over the state it saved, under the minified names (v0_2 = ViewModel,
 * j0_2 = SavedStateHandle); app.presentation.ViewModelFactoryProvider is the same interface.
 */
public interface ViewModelFactoryProvider {
    v0_2 createViewModel(j0_2 savedStateHandle);
}
