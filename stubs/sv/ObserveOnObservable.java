// Stand-in for RxJava 3's ObservableObserveOn under the tool-given name sv.ObserveOnObservable (a sv.k0_2).
package sv;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;

public final class ObserveOnObservable<T> extends k0_2<T> {
    public ObserveOnObservable(ObservableSource<T> source, Scheduler scheduler) {
        super(source, scheduler);
    }
}
