// Stand-in for RxJava 3's CompletableCreate under the tool-given name tv.CompletableCreate; its
// Emitter.attach(other) ends the emitter as other ends and disposes other with the emitter.
package tv;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Its Emitter has no onComplete, onError or setCancellable, which RxJava's CompletableCreate
 * emitter offers, and its attach has no counterpart there.
 */
public final class CompletableCreate extends fv.a_2 {
    private final fv.CompletableOnSubscribe source;

    public CompletableCreate(fv.CompletableOnSubscribe source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.create(e -> source.subscribe(new Emitter(e))).subscribe(observer);
    }

    public static final class Emitter extends AtomicReference<Disposable> implements gv.c_2 {
        private final CompletableEmitter emitter;

        Emitter(CompletableEmitter emitter) {
            this.emitter = emitter;
            emitter.setDisposable(this);
        }

        public void attach(CompletableSource other) {
            DisposableHelper.set(this, Completable.wrap(other).subscribe(emitter::onComplete, emitter::tryOnError));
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
