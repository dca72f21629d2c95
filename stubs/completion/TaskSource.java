// Stand-in for RxJava 3's CompletableCreate under the tool-given name completion.TaskSource
// (= ov.c_2; its Emitter wraps ov.c_2.a_2, complete = onComplete); hands on to ov.c_2.
package completion;

import io.reactivex.rxjava3.core.CompletableObserver;

public final class TaskSource extends reactive.SyncSource {
    private final reactive.SyncTask task;

    public TaskSource(reactive.SyncTask task) {
        this.task = task;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        new ov.c_2(e -> task.run(new Emitter(e))).subscribe(observer);
    }

    public static final class Emitter {
        public final ov.c_2.a_2 inner;

        Emitter(ov.c_2.a_2 inner) {
            this.inner = inner;
        }

        public void complete() {
            inner.a();
        }
    }
}
