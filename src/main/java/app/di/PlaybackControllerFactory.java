/*
 * Assembles a PlaybackListInteractor from six dependencies: a DatabaseApi, ListApi,
 * LibrarySyncManager, SyncEngine, SettingsAccess and CursorAccess. Each get call pulls every one
 * from its provider and builds a fresh interactor.
 */
package app.di;

import app.api.CursorAccess;
import app.api.DatabaseApi;
import app.api.ListApi;
import app.api.SettingsAccess;
import app.sync.SyncEngine;
import interactors.PlaybackListInteractor;
import library.sync.LibrarySyncManager;
import modules.ServiceModule;
import syncitems.SyncItem;
import wu.Provider;

public final class PlaybackControllerFactory implements Provider {
    public final Provider<DatabaseApi> compositionProvider;
    public final Provider<ListApi> albumProvider;
    public final Provider<SettingsAccess> stateProvider;
    public final Provider<CursorAccess> trackProvider;
    public final Provider<LibrarySyncManager> queueProvider;
    public final Provider<SyncEngine<SyncItem, ?, Long>> schedulerProvider;

    /**
     * Arguments arrive as database, list, sync manager, sync engine, settings, cursor; the fields
     * are declared in a different order, so wire new parameters by constructor position, not by
     * field position.
     */
    public PlaybackControllerFactory(ServiceModule module, Provider<DatabaseApi> provider, Provider<ListApi> provider2, Provider<LibrarySyncManager> provider3, Provider<SyncEngine<SyncItem, ?, Long>> provider4, Provider<SettingsAccess> provider5, Provider<CursorAccess> provider6) {
        compositionProvider = provider;
        albumProvider = provider2;
        queueProvider = provider3;
        schedulerProvider = provider4;
        stateProvider = provider5;
        trackProvider = provider6;
    }

    @Override
    public final Object get() {
        // The argument order here matches the constructor parameter order, and the providers are
        // asked left to right.
        return new PlaybackListInteractor((DatabaseApi) compositionProvider.get(), (ListApi) albumProvider.get(), (LibrarySyncManager) queueProvider.get(), (SyncEngine) schedulerProvider.get(), (SettingsAccess) stateProvider.get(), (CursorAccess) trackProvider.get());
    }
}
