// Stand-in for the suspend lambda of kotlinx-coroutines-rx3's DispatcherScheduler (source name
// ux.d_2$b): run as a coroutine block, it calls the suspending task with the coroutine's continuation.
package ux;

public final class d_2$b implements ww.p_2<Object, Object, Object> {
    private final ww.l_2<Object, Object> task;

    @SuppressWarnings("unchecked")
    public d_2$b(Object unused, ww.l_2 task) {
        this.task = task;
    }

    @Override
    public Object m(Object scope, Object continuation) {
        return task.b(continuation);
    }
}
