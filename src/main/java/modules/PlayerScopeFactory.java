package modules;

import app.di.CoroutineScopeFactory;
import coroutinesdi.CoroutinesModule;

/** AppComponent's name for CoroutineScopeFactory: a scope over the given dispatcher. */
public final class PlayerScopeFactory extends CoroutineScopeFactory {
    public PlayerScopeFactory(CoroutinesModule module, wu.Provider<nx.a0_2> dispatcherProvider) {
        super(module, dispatcherProvider);
    }
}
