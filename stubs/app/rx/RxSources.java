// Stand-in for RxJava's map under the tool-invented name app.rx.RxSources (each item of the source
// becomes a fresh value of the producer); hands on to io.reactivex.rxjava3.
package app.rx;

public final class RxSources {
    private RxSources() {
    }

    /** Gives a fresh value of the producer for each item of the source. */
    public interface Producer<T> {
        T get();
    }

    public static <T> fv.l_2<T> mapEach(io.reactivex.rxjava3.core.ObservableSource<?> source, Producer<T> producer) {
        return fv.l_2.wrapSource(io.reactivex.rxjava3.core.Observable.wrap(source).map(x -> producer.get()));
    }
}
