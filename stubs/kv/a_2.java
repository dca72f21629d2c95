// Stand-in for RxJava 3's CancellableDisposable (minified kv.a_2): calls cancel() once on dispose.
package kv;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public final class a_2 extends AtomicReference<Cancellable> implements gv.c_2 {

    public a_2(Cancellable cancellable) {
        super(cancellable);
    }

    @Override
    public void dispose() {
        Cancellable c = getAndSet(null);
        if (c != null) {
            try {
                c.cancel();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
