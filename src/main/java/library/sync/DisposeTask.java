package library.sync;

/** Passes on the Completable that a position refresh produced. */
public final class DisposeTask implements jv.j<Object, Object> {
    public static final DisposeTask INSTANCE = new DisposeTask();

    @Override
    public Object apply(Object completable) {
        return completable;
    }
}
