// Stand-in for RxJava 3's Observable under the tool-given name fv.Observable (base of fv.l_2);
// hands on to io.reactivex.rxjava3.
package fv;

import io.reactivex.rxjava3.core.ObservableSource;

public abstract class Observable<T> extends io.reactivex.rxjava3.core.Observable<T> {

    public final sv.ObserveOnObservable<T> observeOn(ImageLoader scheduler) {
        return new sv.ObserveOnObservable<>(this, scheduler);
    }

    public final <R> l_2<R> switchMap(jv.Function<? super T, ?> mapper) {
        io.reactivex.rxjava3.functions.Function<T, ObservableSource<R>> f = v -> (ObservableSource<R>) mapper.apply(v);
        return l_2.wrapSource(switchMap(f));
    }
}
