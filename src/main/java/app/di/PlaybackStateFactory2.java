/*
 * Produces a PlaybackStateInteractor from a DatabaseApi, SettingsAccess, CursorAccess and
 * LibrarySyncManager, asking each provider once per get call.
 */
package app.di;

import app.api.CursorAccess;
import app.api.DatabaseApi;
import app.api.SettingsAccess;
import interactors.PlaybackStateInteractor;
import library.sync.LibrarySyncManager;
import modules.ServiceModule;
import wu.Provider;

public final class PlaybackStateFactory2 implements Provider {
    public final Provider<DatabaseApi> compositionProvider;
    public final Provider<LibrarySyncManager> preferencesProvider;
    public final Provider<SettingsAccess> stateProvider;
    public final Provider<CursorAccess> trackProvider;

    /**
     * Takes the sync manager as second argument yet hands it to the interactor last; keep both
     * orders in step when editing.
     */
    public PlaybackStateFactory2(ServiceModule module, Provider<DatabaseApi> provider, Provider<LibrarySyncManager> provider2, Provider<SettingsAccess> provider3, Provider<CursorAccess> provider4) {
        compositionProvider = provider;
        preferencesProvider = provider2;
        stateProvider = provider3;
        trackProvider = provider4;
    }

    @Override
    public final Object get() {
        // Fetching the database API and sync manager into locals first fixes the provider call
        // order: database, sync manager, settings, cursor.
        DatabaseApi databaseApi = (DatabaseApi) compositionProvider.get();
        LibrarySyncManager syncManager = (LibrarySyncManager) preferencesProvider.get();
        return new PlaybackStateInteractor(databaseApi, (SettingsAccess) stateProvider.get(), (CursorAccess) trackProvider.get(), syncManager);
    }
}
