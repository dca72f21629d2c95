// Stand-in for kotlinx-coroutines-rx3's SchedulerCoroutineDispatcher (Scheduler.asCoroutineDispatcher)
// under the tool-invented name modules.SchedulerDispatcher: a coroutine dispatcher that hands every
// block to an Rx scheduler (fv.p_2).
package modules;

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
