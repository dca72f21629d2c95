package modules;

/** A coroutine dispatcher that hands every block to an Rx scheduler. */
public final class SchedulerDispatcher extends nx.a0_2 {
    public final fv.p_2 scheduler;

    public SchedulerDispatcher(fv.p_2 scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void h0(mw.g_2 context, Runnable block) {
        scheduler.c(block);
    }
}
