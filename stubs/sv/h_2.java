// Stand-in for RxJava 3's ObservableCreate (minified sv.h_2) and its emitter (sv.h_2.a_2:
// a = onNext, c = tryOnError); hands on to Observable.create.
package sv;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class h_2<T> extends fv.l_2<T> {
    private final fv.m_2<T> source;

    public h_2(fv.m_2<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.<T>create(e -> source.b(new a_2<>(e))).subscribe(observer);
    }

    /** The emitter; what is set into it (kv.b_2.i) is disposed when the stream ends or is disposed. */
    public static final class a_2<T> extends AtomicReference<Disposable> implements gv.c_2 {
        private final ObservableEmitter<T> emitter;

        a_2(ObservableEmitter<T> emitter) {
            this.emitter = emitter;
            emitter.setDisposable(this);
        }

        public void a(T value) {
            emitter.onNext(value);
        }

        public boolean c(Throwable error) {
            return emitter.tryOnError(error);
        }

        public void onComplete() {
            emitter.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
