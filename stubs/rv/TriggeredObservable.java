// Stand-in for RxJava 3's CompletableAndThenObservable under the tool-given name rv.TriggeredObservable (minified rv.TriggeredObservable); hands on to io.reactivex.rxjava3.
package rv;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public final class TriggeredObservable<R> extends fv.l_2<R> {
    private final CompletableSource source;
    private final ObservableSource<R> next;

    public TriggeredObservable(CompletableSource source, ObservableSource<R> next) {
        this.source = source;
        this.next = next;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        Completable.wrap(source).andThen(next).subscribe(observer);
    }
}
