package modules;

import app.di.ContextOrSystemFactory;

/**
 * AppComponent's name for ContextOrSystemFactory: kind 0 (settings module, context) builds the
 * SettingsRepository, kind 1 (sync module, file source) the key record rules.
 */
public final class SettingsRepositoryFactory extends ContextOrSystemFactory {
    public SettingsRepositoryFactory(Object module, wu.e_2 delegateProvider, int kind) {
        super(module, delegateProvider, kind);
    }
}
