package displaysettings;

import errors.ErrorParser;
import settings.DisplaySettingsInteractor;

/** DisplaySettingsPresenter: holds what the graph hands it; its work is added where its callers are brought in. */
public final class DisplaySettingsPresenter {
    public final DisplaySettingsInteractor displaySettingsInteractor;
    public final ErrorParser errorParser;

    public DisplaySettingsPresenter(DisplaySettingsInteractor displaySettingsInteractor, ErrorParser errorParser) {
        this.displaySettingsInteractor = displaySettingsInteractor;
        this.errorParser = errorParser;
    }
}
