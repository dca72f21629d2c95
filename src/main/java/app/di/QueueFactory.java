/*
 * Builds a QueueInteractor from a DatabaseApi, SettingsAccess and CursorAccess, asking each
 * provider on every get call and returning a new interactor each time.
 */
package app.di;

import app.api.CursorAccess;
import app.api.DatabaseApi;
import app.api.SettingsAccess;
import interactors.QueueInteractor;
import modules.ServiceModule;
import wu.Provider;

public final class QueueFactory implements Provider {
    public final Provider<DatabaseApi> compositionProvider;
    public final Provider<SettingsAccess> stateProvider;
    public final Provider<CursorAccess> trackProvider;

    public QueueFactory(ServiceModule module, Provider<DatabaseApi> provider, Provider<SettingsAccess> provider2, Provider<CursorAccess> provider3) {
        compositionProvider = provider;
        stateProvider = provider2;
        trackProvider = provider3;
    }

    @Override
    public final Object get() {
        // Providers are called left to right, database first, and the results reach the interactor
        // in the order the constructor took them.
        return new QueueInteractor((DatabaseApi) compositionProvider.get(), (SettingsAccess) stateProvider.get(), (CursorAccess) trackProvider.get());
    }
}
