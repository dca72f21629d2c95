// Stand-in for RxJava 3's SingleTimeout under the tool-given name operators.RetrySource (timeout
// from a DelaySource; other = the fallback, null: fail with TimeoutException); hands on to
// io.reactivex.rxjava3.
package operators;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import java.util.concurrent.TimeUnit;

public final class RetrySource<T> extends reactive.SyncObservable<T> {
    private final SingleSource<T> source;
    private final DelaySource timeout;
    private final SingleSource<? extends T> other;

    public RetrySource(SingleSource<T> source, DelaySource timeout, SingleSource<? extends T> other) {
        this.source = source;
        this.timeout = timeout;
        this.other = other;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single<T> single = Single.wrap(source);
        (other == null ? single.timeout(timeout.seconds, TimeUnit.SECONDS, timeout.scheduler)
                : single.timeout(timeout.seconds, TimeUnit.SECONDS, timeout.scheduler, other)).subscribe(observer);
    }
}
