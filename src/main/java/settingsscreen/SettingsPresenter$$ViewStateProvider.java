/*
 * Builds a new SettingsViewState on every getViewState call. No instance is shared between calls.
 */
package settingsscreen;

import app.settings.view.SettingsViewState;
import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/** Gives SettingsPresenter its SettingsViewState. */
public class SettingsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SettingsViewState();
    }
}
