/*
 * Turns cancel into a call of i with null on the wrapped nx.a_2 instance.
 */
package rx.scheduler;

public final class JobCanceller implements jv.f_2 {
    public final nx.a_2 job;

    public JobCanceller(nx.a_2 job) {
        this.job = job;
    }

    @Override
    public final void cancel() {
        this.job.i(null);
    }
}
