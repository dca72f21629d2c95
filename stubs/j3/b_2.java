// Stand-in for kotlinx-coroutines-rx3's scheduleTask$task that R8 placed here (minified j3.b_2):
// runs the scheduled block unless its disposable is disposed; a failure goes to RxJava's error
// handler. It never suspends.
package j3;

public final class b_2 {
    private b_2() {
    }

    public static Object b(io.reactivex.rxjava3.disposables.Disposable disposable, kotlin.coroutines.CoroutineContext context,
            Runnable block, kotlin.coroutines.Continuation<?> continuation) {
        if (disposable != null && !disposable.isDisposed() && block != null) {
            try {
                block.run();
            } catch (Throwable e) {
                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(e);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
