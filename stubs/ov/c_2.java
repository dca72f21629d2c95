// Stand-in for RxJava 3's CompletableCreate (minified ov.c_2) and its emitter (ov.c_2.a_2:
// a = onComplete, c = tryOnError, e = isDisposed); hands on to Completable.create.
package ov;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class c_2 extends fv.a_2 {
    private final fv.c_2 source;

    public c_2(fv.c_2 source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.create(e -> source.a(new a_2(e))).subscribe(observer);
    }

    /** The emitter; what is set into it (kv.b_2.i) is disposed when the stream ends or is disposed. */
    public static final class a_2 extends AtomicReference<Disposable> implements gv.c_2 {
        private final CompletableEmitter emitter;

        a_2(CompletableEmitter emitter) {
            this.emitter = emitter;
            emitter.setDisposable(this);
        }

        public void a() {
            emitter.onComplete();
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
