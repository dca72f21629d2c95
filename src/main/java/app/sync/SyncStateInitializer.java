package app.sync;

/** Builds CatalogRepository's state stream: while sync is on, the controller's states; else Inactive. */
public final class SyncStateInitializer implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CatalogRepository owner;

    public SyncStateInitializer(int kind, CatalogRepository owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return new sv.p0_2<>(owner.config.observeEnabled().y(new ConditionalLoadFunction(owner)).u());
    }
}
