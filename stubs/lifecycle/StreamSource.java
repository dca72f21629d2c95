// Stand-in for RxJava 3's ActionDisposable under the tool-given name lifecycle.StreamSource
// (= gv.a_2); hands on to it.
package lifecycle;

import io.reactivex.rxjava3.functions.Action;

public final class StreamSource implements gv.c_2 {
    private final gv.a_2 inner;

    public StreamSource(Action action) {
        inner = new gv.a_2(action);
    }

    @Override
    public void dispose() {
        inner.dispose();
    }

    @Override
    public boolean isDisposed() {
        return inner.isDisposed();
    }
}
