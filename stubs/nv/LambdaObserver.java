// Stand-in for RxJava 3's LambdaObserver under the tool-given name nv.LambdaObserver (same as nv.m_2).
package nv;

import io.reactivex.rxjava3.functions.Consumer;

public final class LambdaObserver<T> extends m_2<T> {
    public LambdaObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        super(onNext, onError);
    }
}
