// Stand-in for RxJava 3's Single (minified fv.q_2); hands on to io.reactivex.rxjava3.
package fv;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.BiFunction;

/**
 * RxJava's Single.error and Single.wrap return a plain Single; here error and wrapSource return a
 * q_2.
 */
public abstract class q_2<T> extends io.reactivex.rxjava3.core.Single<T> {

    /** Wraps any source as a q_2. */
    public static <T> q_2<T> wrapSource(SingleSource<T> source) {
        // A null source is not rejected at this point, while Single.wrap throws at once; here the
        // failure comes only on subscribe.
        if (source instanceof q_2) {
            return (q_2<T>) source;
        }
        return new q_2<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** subscribe */
    public final void a(SingleObserver<? super T> observer) {
        subscribe(observer);
    }

    /** error */
    public static <T> q_2<T> d(Throwable error) {
        return wrapSource(io.reactivex.rxjava3.core.Single.error(error));
    }

    /** just */
    public static <T> tv.n_2<T> e(T item) {
        return new tv.n_2<>(item);
    }

    /** observeOn */
    public final tv.p_2<T> f(Scheduler scheduler) {
        return new tv.p_2<>(this, scheduler);
    }

    /** subscribeOn */
    public final tv.t_2<T> i(Scheduler scheduler) {
        return new tv.t_2<>(this, scheduler);
    }

    /** ignoreElement */
    public final fv.a_2 i() {
        return fv.a_2.wrapSource(ignoreElement());
    }

    /** zip of two */
    public static <T1, T2, R> tv.x_2<Object, R> j(SingleSource<? extends T1> s1, SingleSource<? extends T2> s2,
            BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return new tv.x_2<Object, R>(new SingleSource[] {s1, s2}, io.reactivex.rxjava3.internal.functions.Functions.toFunction(zipper));
    }
}
