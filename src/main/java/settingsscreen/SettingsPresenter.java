package settingsscreen;

import errors.ErrorParser;
import settings.SettingsInteractor;

/** SettingsPresenter: holds what the graph hands it; its work is added where its callers are brought in. */
public final class SettingsPresenter {
    public final SettingsInteractor settingsInteractor;
    public final ErrorParser errorParser;

    public SettingsPresenter(SettingsInteractor settingsInteractor, ErrorParser errorParser) {
        this.settingsInteractor = settingsInteractor;
        this.errorParser = errorParser;
    }
}
