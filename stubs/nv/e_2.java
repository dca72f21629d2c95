// Stand-in for RxJava 3's BlockingMultiObserver (minified nv.e_2: b = blockingGet).
package nv;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import java.util.concurrent.CountDownLatch;

public final class e_2<T> extends CountDownLatch implements SingleObserver<T>, MaybeObserver<T>, CompletableObserver {
    private T value;
    private Throwable error;
    private Disposable upstream;
    private volatile boolean cancelled;

    /**
     * The latch count is a constructor argument here, while RxJava's BlockingMultiObserver always
     * starts at one.
     */
    public e_2(int count) {
        super(count);
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        if (cancelled) {
            d.dispose();
        }
    }

    @Override
    public void onSuccess(T t) {
        value = t;
        countDown();
    }

    @Override
    public void onError(Throwable e) {
        error = e;
        countDown();
    }

    @Override
    public void onComplete() {
        countDown();
    }

    /** Waits for the result and returns it; an error is rethrown. */
    public T b() {
        if (getCount() != 0) {
            try {
                // Unlike RxJava, no BlockingHelper.verifyNonBlocking check runs before this wait.
                await();
            } catch (InterruptedException e) {
                cancelled = true;
                Disposable d = upstream;
                if (d != null) {
                    d.dispose();
                }
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }
        if (error != null) {
            throw ExceptionHelper.wrapOrThrow(error);
        }
        return value;
    }
}
