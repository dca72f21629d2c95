// Stand-in for RxJava 3's SingleFromCallable (minified tv.m_2); hands on to io.reactivex.rxjava3.
package tv;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import java.util.concurrent.Callable;

public class m_2<T> extends fv.q_2<T> {
    private final Callable<? extends T> callable;

    public m_2(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.fromCallable(callable).subscribe(observer);
    }
}
