// Stand-in for RxJava 3's DisposableHelper (minified kv.b_2: f = dispose, i = set); hands on to
// io.reactivex.rxjava3.internal.disposables.DisposableHelper.
package kv;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    private b_2() {
    }

    public static boolean f(AtomicReference<Disposable> field) {
        return DisposableHelper.dispose(field);
    }

    public static boolean i(AtomicReference<Disposable> field, Disposable d) {
        return DisposableHelper.set(field, d);
    }
}
