/*
 * Produces an AlbumItemsInteractor from a DatabaseApi, SettingsAccess, CursorAccess and
 * LibrarySyncManager, fetched fresh from their providers on each get call.
 */
package app.di;

import app.api.CursorAccess;
import app.api.DatabaseApi;
import app.api.SettingsAccess;
import interactors.AlbumItemsInteractor;
import library.sync.LibrarySyncManager;
import modules.ServiceModule;
import wu.Provider;

public final class PlaybackQueueFactory implements Provider {
    public final Provider<DatabaseApi> queueProvider;
    public final Provider<LibrarySyncManager> preferencesProvider;
    public final Provider<SettingsAccess> stateProvider;
    public final Provider<CursorAccess> trackProvider;

    /**
     * The sync manager comes second here but is passed last to the interactor, so the constructor
     * order and the call order differ.
     */
    public PlaybackQueueFactory(ServiceModule module, Provider<DatabaseApi> provider, Provider<LibrarySyncManager> provider2, Provider<SettingsAccess> provider3, Provider<CursorAccess> provider4) {
        queueProvider = provider;
        preferencesProvider = provider2;
        stateProvider = provider3;
        trackProvider = provider4;
    }

    @Override
    public final Object get() {
        // Database API and sync manager are fetched first into locals, so their providers run
        // before the settings and cursor providers.
        DatabaseApi databaseApi = (DatabaseApi) queueProvider.get();
        LibrarySyncManager syncManager = (LibrarySyncManager) preferencesProvider.get();
        return new AlbumItemsInteractor(databaseApi, (SettingsAccess) stateProvider.get(), (CursorAccess) trackProvider.get(), syncManager);
    }
}
