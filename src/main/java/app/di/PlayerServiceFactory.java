/*
 * Creates a PlayerService from a PlaybackController, TaskApi, SettingsAccess and Storage, each
 * fetched from its own provider when get runs, giving a new service per call.
 */
package app.di;

import app.api.SettingsAccess;
import app.api.TaskApi;
import filestorage.Storage;
import library.sync.PlaybackController;
import library.sync.PlayerService;
import modules.ServiceModule;
import wu.Provider;

public final class PlayerServiceFactory implements Provider {
    public final Provider<SettingsAccess> eventsProvider;
    public final Provider<Storage> preferencesProvider;
    public final Provider<PlaybackController> queueProvider;
    public final Provider<TaskApi> stateProvider;

    /**
     * Constructor order is controller, task API, settings, storage, the same order get passes them
     * in; field names such as preferencesProvider for the Storage do not describe their types.
     */
    public PlayerServiceFactory(ServiceModule module, Provider<PlaybackController> provider, Provider<TaskApi> provider2, Provider<SettingsAccess> provider3, Provider<Storage> provider4) {
        queueProvider = provider;
        stateProvider = provider2;
        eventsProvider = provider3;
        preferencesProvider = provider4;
    }

    @Override
    public final Object get() {
        return new PlayerService((PlaybackController) queueProvider.get(), (TaskApi) stateProvider.get(), (SettingsAccess) eventsProvider.get(), (Storage) preferencesProvider.get());
    }
}
