package app.common;

import java.util.concurrent.TimeUnit;

/**
 * A retryWhen handler (merged lambda, kind 1): the marker error is retried after a second, up to
 * five times; any other error, or the marker once more, ends the stream.
 */
public final class ErrorSupplier implements jv.j<fv.e_2<Throwable>, org.reactivestreams.Publisher<?>> {
    static final int ATTEMPTS = 5;
    public final int kind;
    public final Throwable marker;

    public ErrorSupplier(int kind, Throwable marker) {
        this.kind = kind;
        this.marker = marker;
    }

    @Override
    public org.reactivestreams.Publisher<?> apply(fv.e_2<Throwable> errors) {
        int[] attempts = {0};
        return errors.concatMap(error -> error == marker && ++attempts[0] <= ATTEMPTS
                ? io.reactivex.rxjava3.core.Flowable.timer(1, TimeUnit.SECONDS)
                : io.reactivex.rxjava3.core.Flowable.error(error));
    }
}
