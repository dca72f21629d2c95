package policy;

/** Error mappers of the Drive file store (merged lambda group); kind 1 fails a Completable with the app's error for a Drive failure. */
public final class RetryPolicy implements ww.l_2<Throwable, Object> {
    public final int kind;

    public RetryPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(Throwable error) {
        if (kind == 1) {
            return fv.a_2.j(app.drive.ErrorMapper.mapException(error));
        }
        throw new IllegalStateException("unknown kind " + kind);
    }
}
