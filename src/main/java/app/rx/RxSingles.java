package app.rx;

/** dh.h_2 under the name the Dropbox code uses. */
public final class RxSingles {
    private RxSingles() {
    }

    public static <T> tv.s_2<T> mapErrors(fv.q_2<T> single, ww.l_2<? super Throwable, ?> mapper) {
        return dh.h_2.d(single, mapper);
    }
}
