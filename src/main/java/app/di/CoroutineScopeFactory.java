/*
 * Each get call combines the result of g9.j.a() with the dispatcher provider's value through
 * mw.g_2.a_2.a and returns what nx.f0_2.a makes of that.
 */
package app.di;

import app.converters.DispatcherModule;
import wu.Provider;

public final class CoroutineScopeFactory implements Provider {
    public final Provider<nx.a0_2> dispatcherProvider;

    public CoroutineScopeFactory(DispatcherModule module, Provider<nx.a0_2> provider) {
        dispatcherProvider = provider;
    }

    @Override
    public final Object get() {
        return nx.f0_2.a(mw.g_2.a_2.a(g9.j.a(), (nx.a0_2) dispatcherProvider.get()));
    }
}
