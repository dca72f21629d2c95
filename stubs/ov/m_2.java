// Stand-in for RxJava 3's CompletableFromRunnable (minified ov.m_2); hands on to io.reactivex.rxjava3.
package ov;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class m_2 extends fv.a_2 {
    private final Runnable run;

    public m_2(Runnable run) {
        this.run = run;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromRunnable(run).subscribe(observer);
    }
}
