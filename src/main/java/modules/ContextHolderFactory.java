/*
 * Wraps the Context from a ContextFactory in a new ContextHolder on every get() call.
 */
package modules;

import android.content.Context;
import app.di.UseCaseModule;
import app.tagging.ContextHolder;
import wu.Provider;

public final class ContextHolderFactory implements Provider {
    public final ContextFactory contextProvider;

    public ContextHolderFactory(UseCaseModule module, ContextFactory contextProvider2) {
        contextProvider = contextProvider2;
    }

    @Override
    public final Object get() {
        // The ContextFactory result is cast, so anything other than a Context throws
        // ClassCastException.
        return new ContextHolder((Context) contextProvider.get());
    }
}
