package rx;

/** Completable counterpart of dh.h_2.d: the mapper answers the CompletableSource to go on with after a failure. */
public final class Operators {
    private Operators() {
    }

    public static ov.s_2 create(fv.a_2 source, ww.l_2<? super Throwable, ?> mapper) {
        return new ov.s_2(source, mapper::b);
    }
}
