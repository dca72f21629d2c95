// Stand-in for RxJava 3's Completable (minified fv.a_2); hands on to io.reactivex.rxjava3.
package fv;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public abstract class a_2 extends Completable {

    /** Wraps any source as an a_2. */
    public static a_2 wrapSource(CompletableSource source) {
        if (source instanceof a_2) {
            return (a_2) source;
        }
        return new a_2() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                source.subscribe(observer);
            }
        };
    }

    /** andThen(Completable) */
    public final ov.a_2 f(CompletableSource next) {
        return new ov.a_2(this, next);
    }

    /** andThen(Single) */
    public final <T> tv.c_2<T> g(SingleSource<T> next) {
        return new tv.c_2<>(next, this);
    }

    /** subscribeOn, as LibrarySyncManager.refreshPosition calls it (g(scheduler).g()) */
    public final ov.t_2 g(Scheduler scheduler) {
        return o(scheduler);
    }

    /** subscribe, as LibrarySyncManager.refreshPosition calls it (= l) */
    public final gv.c_2 g() {
        return l();
    }

    /** doOnComplete */
    public final ov.r_2 h(Action onComplete) {
        return new ov.r_2(this, lv.a_2.d, lv.a_2.d, onComplete);
    }

    /** doOnError */
    public final ov.r_2 i(Consumer<? super Throwable> onError) {
        return new ov.r_2(this, lv.a_2.d, onError, lv.a_2.c);
    }

    /** error */
    public static a_2 j(Throwable error) {
        return wrapSource(io.reactivex.rxjava3.core.Completable.error(error));
    }

    /** observeOn */
    public final ov.p_2 k(Scheduler scheduler) {
        return new ov.p_2(this, scheduler);
    }

    /** subscribe */
    public final gv.c_2 l() {
        nv.l_2 observer = new nv.l_2();
        subscribe(observer);
        return observer;
    }

    /** subscribeOn */
    public final ov.t_2 o(Scheduler scheduler) {
        return new ov.t_2(this, scheduler);
    }

    /** toFlowable */
    /** toSingleDefault */
    public final <T> q_2<T> q(T value) {
        return q_2.wrapSource(toSingleDefault(value));
    }

    public final <T> e_2<T> p() {
        return e_2.wrapSource(this.<T>toFlowable());
    }

    /** subscribeOn under the tool-given name runOn (= o) */
    public final ov.t_2 runOn(Scheduler scheduler) {
        return o(scheduler);
    }

    /** subscribe under the tool-given name start (= l) */
    public final gv.c_2 start() {
        return l();
    }
}
