package stream;

import io.reactivex.rxjava3.core.Observer;

/** An Observable over a database query that emits again after each write to the tables it reads. */
public final class DataStream<T> extends fv.l_2<T> {
    private final fv.l_2<T> source;

    public DataStream(fv.l_2<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
