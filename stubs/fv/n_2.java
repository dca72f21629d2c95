// Stand-in for RxJava 3's ObservableSource (minified fv.n_2).
package fv;

public interface n_2<T> extends io.reactivex.rxjava3.core.ObservableSource<T> {
}
