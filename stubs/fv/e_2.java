// Stand-in for RxJava 3's Flowable (minified fv.e_2; l = bufferSize); hands on to io.reactivex.rxjava3.
package fv;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class e_2<T> extends io.reactivex.rxjava3.core.Flowable<T> implements wy.a_2<T> {
    public static final int l = io.reactivex.rxjava3.core.Flowable.bufferSize();

    /** Wraps any publisher as an e_2. */
    public static <T> e_2<T> wrapSource(Publisher<T> source) {
        if (source instanceof e_2) {
            return (e_2<T>) source;
        }
        return new e_2<T>() {
            @Override
            protected void subscribeActual(Subscriber<? super T> subscriber) {
                source.subscribe(subscriber);
            }
        };
    }

    /** flatMap with maxConcurrency and bufferSize */
    public final <R> e_2<R> c(Function<? super T, ?> mapper, int maxConcurrency, int bufferSize) {
        Function<T, Publisher<R>> f = v -> (Publisher<R>) mapper.apply(v);
        return wrapSource(flatMap(f, false, maxConcurrency, bufferSize));
    }

    /** retry(times, predicate) */
    public final pv.s_2<T> d(long times, Predicate<? super Throwable> predicate) {
        return new pv.s_2<>(this, times, predicate);
    }
}
