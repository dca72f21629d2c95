/*
 * Wraps the Context from a ContextHolderFactory in a new ContextService on each get call.
 */
package app.di;

import android.content.Context;
import contexts.ContextService;
import modules.ServiceModule;
import wu.Provider;

public final class ContextServiceFactory implements Provider {
    public final ContextHolderFactory contextProvider;

    /**
     * Unlike the ContextFactory-based factories in this package, this one takes its context from a
     * ContextHolderFactory.
     */
    public ContextServiceFactory(ServiceModule module, ContextHolderFactory provider) {
        contextProvider = provider;
    }

    @Override
    public final Object get() {
        return new ContextService((Context) contextProvider.get());
    }
}
