package playersettings;

import errors.ErrorParser;
import settings.PlayerSettingsInteractor;

/** PlayerSettingsPresenter: holds what the graph hands it; its work is added where its callers are brought in. */
public final class PlayerSettingsPresenter {
    public final PlayerSettingsInteractor playerSettingsInteractor;
    public final ErrorParser errorParser;

    public PlayerSettingsPresenter(PlayerSettingsInteractor playerSettingsInteractor, ErrorParser errorParser) {
        this.playerSettingsInteractor = playerSettingsInteractor;
        this.errorParser = errorParser;
    }
}
