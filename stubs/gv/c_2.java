// Stand-in for RxJava 3's Disposable (minified gv.c_2: b = dispose, e = isDisposed).
package gv;

import io.reactivex.rxjava3.disposables.Disposable;

public interface c_2 extends Disposable, streams.Subscription {

    /** Returns d as a c_2, wrapping it when it is a plain io.reactivex.rxjava3 Disposable. */
    static c_2 of(Disposable d) {
        if (d == null || d instanceof c_2) {
            return (c_2) d;
        }
        return new c_2() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }

    default void b() {
        dispose();
    }

    default boolean e() {
        return isDisposed();
    }
}
