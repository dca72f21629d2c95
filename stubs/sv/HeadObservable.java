// Stand-in for RxJava 3's ObservableTake (take(1)) under the tool-given name sv.HeadObservable (a sv.x0_2).
package sv;

import io.reactivex.rxjava3.core.ObservableSource;

public final class HeadObservable<T> extends x0_2<T> {
    public HeadObservable(ObservableSource<T> source) {
        super(source);
    }
}
