package modules;

/** AppModule's provider of the app Context (the module's context on every get()). */
public final class ContextFactory extends app.di.ContextFactory {
    public ContextFactory(AppModule module) {
        super(module);
    }
}
