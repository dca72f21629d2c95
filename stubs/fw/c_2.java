// Stand-in for RxJava 3's PublishSubject (minified fw.c_2: f = onNext); hands on to
// io.reactivex.rxjava3.subjects.PublishSubject.
package fw;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class c_2<T> extends fv.l_2<T> implements Observer<T> {
    private final PublishSubject<T> inner = PublishSubject.create();

    public final void f(T value) {
        inner.onNext(value);
    }

    @Override
    protected final void subscribeActual(Observer<? super T> observer) {
        inner.subscribe(observer);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        inner.onSubscribe(d);
    }

    @Override
    public final void onNext(T value) {
        inner.onNext(value);
    }

    @Override
    public final void onError(Throwable error) {
        inner.onError(error);
    }

    @Override
    public final void onComplete() {
        inner.onComplete();
    }
}
