package modules;

import app.di.LocalizationFactory;

/** AppComponent's name for LocalizationFactory: a new app.tagging.ContextHolder per get(). */
public final class ContextHolderFactory extends LocalizationFactory {
    public ContextHolderFactory(StorageModule module, ContextFactory contextProvider) {
        super(module, contextProvider);
    }
}
