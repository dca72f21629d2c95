/*
 * Hands Moxy the view state through which the presenter's calls reach CoverSettingsView.
 */
package displaysettings;

import app.settings.CoverSettingsViewState;
import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/** Gives DisplaySettingsPresenter its CoverSettingsViewState. */
public class DisplaySettingsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call builds a new state, so no state is shared between calls.
        return new CoverSettingsViewState();
    }
}
