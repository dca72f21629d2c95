/*
 * Supplies an ExternalPlayerInteractor, built as a TextFieldComposable from a playback controller,
 * the ExternalFiles, the SettingsRepository and the SystemServiceController.
 */
package modules;

import interactors.ExternalPlayerInteractor;
import interactors.PlaybackControlInteractor;
import library.sync.PlaybackController;
import library.sync.TextFieldComposable;
import modules.ServiceModule;
import playercontrol.SystemServiceController;
import repositories.SettingsRepository;
import storage.ExternalFiles;
import wu.Provider;

public final class ExternalPlayerInteractorFactory implements wu.e_2<ExternalPlayerInteractor> {
    public final Provider<SettingsRepository> eventsProvider;
    public final Provider<SystemServiceController> preferencesProvider;
    /**
     * queueProvider is typed for PlaybackControlInteractor, but get() casts its result to
     * PlaybackController, so the object it returns must also be a PlaybackController or a
     * ClassCastException is thrown.
     */
    public final Provider<PlaybackControlInteractor> queueProvider;
    public final Provider<ExternalFiles> stateProvider;

    /**
     * Field names don't match their types. queueProvider holds the PlaybackController,
     * stateProvider the TaskApi, eventsProvider the SettingsAccess and preferencesProvider the
     * Storage. They are passed to PlayerService (library.sync.TextFieldComposable) in parameter order.
     */
    public ExternalPlayerInteractorFactory(ServiceModule module, Provider<PlaybackControlInteractor> provider, Provider<ExternalFiles> provider2, Provider<SettingsRepository> provider3, Provider<SystemServiceController> provider4) {
        queueProvider = provider;
        stateProvider = provider2;
        eventsProvider = provider3;
        preferencesProvider = provider4;
    }

    @Override
    public final ExternalPlayerInteractor get() {
        // Arguments follow the constructor parameter order, not the field declaration order:
        // queue, state, events, preferences.
        return new TextFieldComposable((PlaybackController) queueProvider.get(), stateProvider.get(), eventsProvider.get(), preferencesProvider.get());
    }
}
