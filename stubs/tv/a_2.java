// Stand-in for RxJava 3's SingleCreate (minified tv.a_2) and its emitter (tv.a_2.a_3:
// a = onSuccess, c = tryOnError); hands on to Single.create.
package tv;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class a_2<T> extends fv.q_2<T> {
    private final Consumer<a_3<T>> source;

    public a_2(Consumer<a_3<T>> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.<T>create(e -> source.accept(new a_3<>(e))).subscribe(observer);
    }

    /** The emitter; what is set into it (kv.b_2.i) is disposed when the stream ends or is disposed. */
    public static final class a_3<T> extends AtomicReference<Disposable> implements gv.c_2 {
        private final SingleEmitter<T> emitter;

        a_3(SingleEmitter<T> emitter) {
            this.emitter = emitter;
            emitter.setDisposable(this);
        }

        public void a(T value) {
            emitter.onSuccess(value);
        }

        public boolean c(Throwable error) {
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
