package app.di;

/** The provider of the app Context under the name ContextDeps-, ContextWrapper- and SwitchFactory use. */
public class ContextFactory extends ContextHolderFactory {
    public ContextFactory(ContextModule module) {
        super(module);
    }
}
