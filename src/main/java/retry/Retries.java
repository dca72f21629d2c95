package retry;

/** rx.Operators.create under the name the Drive code uses: the mapper answers the Completable to go on with after a failure. */
public final class Retries {
    private Retries() {
    }

    public static ov.s_2 wrap(fv.a_2 source, ww.l_2<? super Throwable, ?> mapper) {
        return rx.Operators.create(source, mapper);
    }
}
