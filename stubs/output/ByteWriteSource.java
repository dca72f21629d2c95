// Stand-in for RxJava 3's SingleCreate under the tool-given name output.ByteWriteSource (= tv.a_2;
// its Sink wraps tv.a_2.a_3, write = onSuccess); hands on to tv.a_2.
package output;

import io.reactivex.rxjava3.core.SingleObserver;

public final class ByteWriteSource extends reactive.WriteSource<Object> {
    private final reactive.WriteAction action;

    public ByteWriteSource(reactive.WriteAction action) {
        this.action = action;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        new tv.a_2<Object>(e -> action.run(new Sink(e))).subscribe(observer);
    }

    public static final class Sink {
        public final tv.a_2.a_3<Object> inner;

        Sink(tv.a_2.a_3<Object> inner) {
            this.inner = inner;
        }

        public void write(Object value) {
            inner.a(value);
        }
    }
}
