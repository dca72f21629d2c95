/*
 * Constructs a ListFilterInteractor from a DatabaseApi, a SyncEngine typed on SyncItem and Long, a
 * CoroutineScope and the Preferences, fetching each from its provider on every get call.
 */
package app.di;

import app.api.DatabaseApi;
import app.sync.SyncEngine;
import interactors.ListFilterInteractor;
import nx.CoroutineScope;
import preferences.Preferences;
import syncitems.SyncItem;
import wu.Provider;

public final class ListFilterFactory implements Provider {
    public final Provider<DatabaseApi> compositionProvider;
    public final Provider<CoroutineScope> schedulerProvider;
    public final Provider<Preferences> settingsProvider;
    public final Provider<SyncEngine<SyncItem, ?, Long>> sortProvider;

    /**
     * Parameter order is database API, sync engine, scope, preferences, and get passes them on in
     * this same order.
     */
    public ListFilterFactory(ContextModule module, Provider<DatabaseApi> provider, Provider<SyncEngine<SyncItem, ?, Long>> provider2, Provider<CoroutineScope> provider3, Provider<Preferences> provider4) {
        compositionProvider = provider;
        sortProvider = provider2;
        schedulerProvider = provider3;
        settingsProvider = provider4;
    }

    @Override
    public final Object get() {
        // The SyncEngine cast is raw, so its type arguments are not checked at runtime.
        return new ListFilterInteractor((DatabaseApi) compositionProvider.get(), (SyncEngine) sortProvider.get(), (CoroutineScope) schedulerProvider.get(), (Preferences) settingsProvider.get());
    }
}
