/*
 * Supplies a SettingsPresenter from a SettingsInteractor and an ErrorParser, resolving both
 * providers on each get(). The PresenterModule argument is dropped.
 */
package modules;

import errors.ErrorParser;
import presenterdi.PresenterModule;
import settings.SettingsInteractor;
import settingsscreen.SettingsPresenter;

/** Builds the SettingsPresenter (PresenterModule); a new one on every get(). */
public final class SettingsPresenterFactory implements wu.e_2<SettingsPresenter> {
    public final wu.Provider<SettingsInteractor> settingsInteractorProvider;
    public final wu.Provider<ErrorParser> errorParserProvider;

    public SettingsPresenterFactory(PresenterModule module,
            wu.Provider<SettingsInteractor> settingsInteractorProvider,
            wu.Provider<ErrorParser> errorParserProvider) {
        this.settingsInteractorProvider = settingsInteractorProvider;
        this.errorParserProvider = errorParserProvider;
    }

    @Override
    public SettingsPresenter get() {
        // Both providers are resolved again on each call, so whether presenters share an
        // interactor depends on the provider wired in.
        return new SettingsPresenter(settingsInteractorProvider.get(), errorParserProvider.get());
    }
}
