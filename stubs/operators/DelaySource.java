// Stand-in for the timeout arguments (seconds, scheduler) of RxJava 3's SingleTimeout under the
// tool-given name operators.DelaySource; RetrySource reads them.
package operators;

public final class DelaySource {
    public final long seconds;
    public final schedulers.Scheduler scheduler;

    public DelaySource(long seconds, schedulers.Scheduler scheduler) {
        this.seconds = seconds;
        this.scheduler = scheduler;
    }
}
