// Stand-in for RxJava 3's MaybeSubscribeOn (minified qv.u_2); hands on to io.reactivex.rxjava3.
package qv;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Scheduler;

public final class u_2<T> extends fv.g_2<T> {
    private final MaybeSource<T> source;
    private final Scheduler scheduler;

    public u_2(MaybeSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Maybe.wrap(source).subscribeOn(scheduler).subscribe(observer);
    }
}
