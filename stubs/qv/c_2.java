// Stand-in for RxJava 3's MaybeCreate (minified qv.c_2) and its emitter (qv.c_2.a_2:
// a = onComplete, c = onSuccess, d = tryOnError); hands on to Maybe.create.
package qv;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeEmitter;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class c_2<T> extends fv.g_2<T> {
    private final fv.i_2<T> source;

    public c_2(fv.i_2<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Maybe.<T>create(e -> source.a(new a_2<>(e))).subscribe(observer);
    }

    /** The emitter; what is set into it (kv.b_2.i) is disposed when the stream ends or is disposed. */
    public static final class a_2<T> extends AtomicReference<Disposable> implements gv.c_2 {
        private final MaybeEmitter<T> emitter;

        a_2(MaybeEmitter<T> emitter) {
            this.emitter = emitter;
            emitter.setDisposable(this);
        }

        public void a() {
            emitter.onComplete();
        }

        public void c(T value) {
            emitter.onSuccess(value);
        }

        public boolean d(Throwable error) {
            return emitter.tryOnError(error);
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
