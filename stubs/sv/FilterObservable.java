// Stand-in for RxJava 3's ObservableFilter under the tool-given name sv.FilterObservable (a sv.s_2).
package sv;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Predicate;

public final class FilterObservable<T> extends s_2<T> {
    public FilterObservable(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source, predicate);
    }
}
