// Stand-in for RxJava 3's CompletablePeek under the tool-given name sources.LifecycleSource (an ov.r_2).
package sources;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public class LifecycleSource extends ov.r_2 {
    public LifecycleSource(CompletableSource source, Consumer<? super gv.c_2> onSubscribe, Consumer<? super Throwable> onError, Action onComplete) {
        super(source, onSubscribe, onError, onComplete);
    }
}
