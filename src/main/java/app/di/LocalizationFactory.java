package app.di;

import android.content.Context;
import app.tagging.ContextHolder;
import wu.Provider;

/**
 * Each call yields a new ContextHolder bound to the resolved context.
 */
public class LocalizationFactory implements Provider {
    public final ContextHolderFactory contextProvider;

    public LocalizationFactory(UseCaseModule module, ContextHolderFactory contextProvider2) {
        contextProvider = contextProvider2;
    }

    @Override
    public final Object get() {
        return new ContextHolder((Context) contextProvider.get());
    }
}
