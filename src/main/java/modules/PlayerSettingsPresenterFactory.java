/*
 * Supplies a new PlayerSettingsPresenter on each get(), from a PlayerSettingsInteractor and an
 * ErrorParser. The SettingsModule argument is dropped, and the interactor is fetched before the
 * error parser.
 */
package modules;

import errors.ErrorParser;
import playersettings.PlayerSettingsPresenter;
import settings.PlayerSettingsInteractor;

/** Builds the PlayerSettingsPresenter (SettingsModule); a new one on every get(). */
public final class PlayerSettingsPresenterFactory implements wu.e_2<PlayerSettingsPresenter> {
    public final wu.Provider<PlayerSettingsInteractor> playerSettingsInteractorProvider;
    public final wu.Provider<ErrorParser> errorParserProvider;

    public PlayerSettingsPresenterFactory(SettingsModule module,
            wu.Provider<PlayerSettingsInteractor> playerSettingsInteractorProvider,
            wu.Provider<ErrorParser> errorParserProvider) {
        this.playerSettingsInteractorProvider = playerSettingsInteractorProvider;
        this.errorParserProvider = errorParserProvider;
    }

    @Override
    public PlayerSettingsPresenter get() {
        // Both providers are called once for each presenter, and nothing is cached here.
        return new PlayerSettingsPresenter(playerSettingsInteractorProvider.get(), errorParserProvider.get());
    }
}
