// Stand-in for RxJava 3's BehaviorSubject (minified fw.b_2: C = create, D = createDefault,
// E = getValue, f = onNext; l holds the latest value or the NotificationLite terminal marker);
// hands on to io.reactivex.rxjava3.subjects.BehaviorSubject.
package fw;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.concurrent.atomic.AtomicReference;

public final class b_2<T> extends fv.l_2<T> implements Observer<T> {
    /**
     * The stub keeps l beside the inner BehaviorSubject, and l mirrors only what passes through
     * this object's own onNext, onError and onComplete; E() reads the inner subject, not l.
     */
    public final AtomicReference<Object> l = new AtomicReference<>();
    private final BehaviorSubject<T> inner;

    private b_2(BehaviorSubject<T> inner, T value) {
        this.inner = inner;
        l.set(value);
    }

    public static <T> b_2<T> C() {
        return new b_2<>(BehaviorSubject.create(), null);
    }

    public static <T> b_2<T> D(T value) {
        return new b_2<>(BehaviorSubject.createDefault(value), value);
    }

    public T E() {
        return inner.getValue();
    }

    public void f(T value) {
        onNext(value);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        inner.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        inner.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        if (value != null && !isTerminated()) {
            l.set(value);
        }
        inner.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        if (error != null && !isTerminated()) {
            l.set(new yv.e_2.b_2(error));
        }
        inner.onError(error);
    }

    @Override
    public void onComplete() {
        if (!isTerminated()) {
            l.set(yv.e_2.COMPLETE);
        }
        inner.onComplete();
    }

    private boolean isTerminated() {
        Object v = l.get();
        return v == yv.e_2.COMPLETE || v instanceof yv.e_2.b_2;
    }
}
