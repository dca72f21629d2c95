package modules;

import app.di.DebuggableFactory;

/** AppComponent's name for DebuggableFactory: whether the app is a debuggable build. */
public final class AppInfoFactory extends DebuggableFactory {
    public AppInfoFactory(AppModule module, ContextFactory contextFactory) {
        super(module, contextFactory);
    }
}
