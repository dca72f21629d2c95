package app.rx;

/** Small Rx helpers. */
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
