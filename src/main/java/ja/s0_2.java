package ja;

/** Error mappers of the Drive code (merged lambda group, R8 name); kind 1 fails a Single with the app's error for a Drive failure. */
public final class s0_2 implements ww.l_2<Throwable, Object> {
    public final int kind;

    public s0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(Throwable error) {
        if (kind == 1) {
            return fv.q_2.d(app.drive.ErrorMapper.mapException(error));
        }
        throw new IllegalStateException("unknown kind " + kind);
    }
}
