/*
 * Captures a disposable, a context and a runnable so that b, given a continuation, can call
 * j3.b_2.b with all four. The super call records arity 1 and the scheduleTask$task signature.
 */
package rx.scheduler;

public final class ScheduleTaskFunction extends xw.k_2 implements ww.l_2 {
    public final gv.f_2 disposable;
    public final mw.g_2 context;
    public final Runnable runnable;

    public ScheduleTaskFunction(gv.f_2 disposable, mw.g_2 context, Runnable runnable) {
        super(1, xw.l_2.a_2.class, "task", "scheduleTask$task(Lio/reactivex/rxjava3/disposables/Disposable;Lkotlin/coroutines/CoroutineContext;Ljava/lang/Runnable;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.disposable = disposable;
        this.context = context;
        this.runnable = runnable;
    }

    @Override
    public final Object b(Object object) {
        // The single argument must be an mw.e_2, or the cast throws ClassCastException.
        mw.e_2 continuation = (mw.e_2) object;
        return j3.b_2.b(this.disposable, this.context, this.runnable, continuation);
    }
}
