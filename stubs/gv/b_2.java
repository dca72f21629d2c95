// Stand-in for RxJava 3's CompositeDisposable (minified gv.b_2: a and c = add, f = clear,
// h = size); hands on to io.reactivex.rxjava3.disposables.CompositeDisposable.
package gv;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

public class b_2 implements c_2, DisposableContainer {
    private final CompositeDisposable inner = new CompositeDisposable();

    public final boolean a(Disposable d) {
        return inner.add(d);
    }

    public final boolean c(Disposable d) {
        return inner.add(d);
    }

    public final void f() {
        inner.clear();
    }

    public final int h() {
        return inner.size();
    }

    @Override
    public final boolean add(Disposable d) {
        return inner.add(d);
    }

    @Override
    public final boolean remove(Disposable d) {
        return inner.remove(d);
    }

    @Override
    public final boolean delete(Disposable d) {
        return inner.delete(d);
    }

    @Override
    public final void dispose() {
        inner.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return inner.isDisposed();
    }
}
