package library.sync;

/** Passes on the Completable that a seek produced. */
public final class SeekResultMapper implements jv.j<Object, Object> {
    public static final SeekResultMapper INSTANCE = new SeekResultMapper();

    @Override
    public Object apply(Object completable) {
        return completable;
    }
}
