// Stand-in for RxJava 3's Observable (minified fv.l_2); hands on to io.reactivex.rxjava3.
package fv;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function4;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.concurrent.TimeUnit;

public abstract class l_2<T> extends Observable<T> implements n_2<T> {

    /** Wraps any source as an l_2. */
    public static <T> l_2<T> wrapSource(ObservableSource<T> source) {
        // A null source is not rejected at this point, while Observable.wrap throws at once; the
        // wrapper fails only when subscribed, and it skips the RxJavaPlugins assembly hook.
        if (source instanceof l_2) {
            return (l_2<T>) source;
        }
        return new l_2<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** subscribe */
    public final void b(Observer<? super T> observer) {
        subscribe(observer);
    }

    /** combineLatest of four */
    public static <T1, T2, T3, T4, R> l_2<R> e(ObservableSource<? extends T1> s1, ObservableSource<? extends T2> s2,
            ObservableSource<? extends T3> s3, ObservableSource<? extends T4> s4, jv.h_2<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> combiner) {
        Function4<T1, T2, T3, T4, R> f = combiner::a;
        return wrapSource(io.reactivex.rxjava3.core.Observable.combineLatest(s1, s2, s3, s4, f));
    }

    /** combineLatest of two */
    public static <T1, T2, R> l_2<R> h(ObservableSource<? extends T1> s1, ObservableSource<? extends T2> s2,
            BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return wrapSource(io.reactivex.rxjava3.core.Observable.combineLatest(s1, s2, combiner));
    }

    /** combineLatestArray */
    public static <R> l_2<R> i(ObservableSource<?>[] sources, Function<? super Object[], ? extends R> combiner, int bufferSize) {
        return wrapSource(io.reactivex.rxjava3.core.Observable.combineLatestArray(sources, combiner, bufferSize));
    }

    /** concat of two */
    public static <T> l_2<T> j(ObservableSource<? extends T> s1, ObservableSource<? extends T> s2) {
        return wrapSource(io.reactivex.rxjava3.core.Observable.concat(s1, s2));
    }

    /** firstOrError */
    public final sv.p_2<T> k() {
        return new sv.p_2<>(this, null);
    }

    /** flatMap with maxConcurrency */
    public final <R> l_2<R> l(Function<? super T, ?> mapper, int maxConcurrency) {
        Function<T, ObservableSource<R>> f = v -> (ObservableSource<R>) mapper.apply(v);
        return wrapSource(flatMap(f, maxConcurrency));
    }

    /** fromIterable */
    public static <T> l_2<T> n(Iterable<? extends T> items) {
        return wrapSource(io.reactivex.rxjava3.core.Observable.fromIterable(items));
    }

    /** interval */
    public static sv.f0_2 o(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        return new sv.f0_2(initialDelay, period, unit, scheduler);
    }

    /** just */
    public static <T> l_2<T> p(T item) {
        return wrapSource(io.reactivex.rxjava3.core.Observable.just(item));
    }

    /** map */
    public final <R> sv.i0_2<T, R> q(Function<? super T, ? extends R> mapper) {
        return new sv.i0_2<>(this, mapper);
    }

    /** merge of two */
    public static <T> l_2<T> r(ObservableSource<? extends T> s1, ObservableSource<? extends T> s2) {
        return wrapSource(io.reactivex.rxjava3.core.Observable.merge(s1, s2));
    }

    /** observeOn */
    public final sv.k0_2<T> t(Scheduler scheduler) {
        return new sv.k0_2<>(this, scheduler);
    }

    /** replay(1) */
    public final sv.q0_2<T> u() {
        return new sv.q0_2<>(this);
    }

    /** switchMap */
    public final <R> l_2<R> y(Function<? super T, ?> mapper) {
        Function<T, ObservableSource<R>> f = v -> (ObservableSource<R>) mapper.apply(v);
        return wrapSource(switchMap(f));
    }
}
