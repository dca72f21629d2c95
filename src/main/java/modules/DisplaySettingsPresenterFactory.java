/*
 * Supplies a DisplaySettingsPresenter that pairs a DisplaySettingsInteractor with an ErrorParser,
 * asking each provider once per call.
 */
package modules;

import displaysettings.DisplaySettingsPresenter;
import errors.ErrorParser;
import settings.DisplaySettingsInteractor;

/** Builds the DisplaySettingsPresenter (SettingsModule); a new one on every get(). */
public final class DisplaySettingsPresenterFactory implements wu.e_2<DisplaySettingsPresenter> {
    /**
     * If this provider is a DisplaySettingsInteractorFactory, each presenter gets its own
     * interactor, since that factory builds a new one on every get().
     */
    public final wu.Provider<DisplaySettingsInteractor> displaySettingsInteractorProvider;
    public final wu.Provider<ErrorParser> errorParserProvider;

    public DisplaySettingsPresenterFactory(SettingsModule module,
            wu.Provider<DisplaySettingsInteractor> displaySettingsInteractorProvider,
            wu.Provider<ErrorParser> errorParserProvider) {
        this.displaySettingsInteractorProvider = displaySettingsInteractorProvider;
        this.errorParserProvider = errorParserProvider;
    }

    @Override
    public DisplaySettingsPresenter get() {
        // Interactor first, then error parser, matching the constructor.
        return new DisplaySettingsPresenter(displaySettingsInteractorProvider.get(), errorParserProvider.get());
    }
}
