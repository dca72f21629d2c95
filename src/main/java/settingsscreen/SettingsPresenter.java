/*
 * On a button click, sets the logged-in flag to false in the settings repository, then asks the
 * view to show a completion message. A RuntimeException from either step is turned into text by
 * the error parser and shown as an error instead. If the view call throws after the flag was
 * written, the flag stays false.
 */
package settingsscreen;

import app.settings.view.SettingsView;
import errors.ErrorParser;
import moxy.MvpPresenter;
import settings.SettingsInteractor;

/** The settings screen's presenter; its button signs the user out. */
public final class SettingsPresenter extends MvpPresenter<SettingsView> {
    public final SettingsInteractor settingsInteractor;
    public final ErrorParser errorParser;

    public SettingsPresenter(SettingsInteractor settingsInteractor, ErrorParser errorParser) {
        this.settingsInteractor = settingsInteractor;
        this.errorParser = errorParser;
    }

    public void onButtonClicked() {
        try {
            settingsInteractor.settingsRepository.setLoggedIn(false);
            getViewState().showLogoutCompletedMessage();
        } catch (RuntimeException e) {
            getViewState().showErrorMessage(errorParser.parse(e));
        }
    }
}
