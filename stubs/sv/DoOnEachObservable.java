// Stand-in for RxJava 3's ObservableDoOnEach under the tool-given name sv.DoOnEachObservable (a sv.l_2).
package sv;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class DoOnEachObservable<T> extends l_2<T> {
    public DoOnEachObservable(ObservableSource<T> source, Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        super(source, onNext, onError, onComplete);
    }
}
