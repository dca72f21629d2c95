package dh;

/** The project's Rx helpers (R8 name): d turns a Single's failure into the error the mapper answers. */
public final class h_2 {
    private h_2() {
    }

    /** The mapper gets the Throwable and answers the SingleSource to go on with (usually a failed one). */
    public static <T> tv.s_2<T> d(fv.q_2<T> single, ww.l_2<? super Throwable, ?> mapper) {
        return new tv.s_2<>(single, mapper::b);
    }
}
