/*
 * On run, hands the continuation fixed at construction to j on the owner's o field.
 */
package rx.scheduler;

public final class ResumeRunnable implements Runnable {
    public final ux.d_2.a_2 owner;
    public final ww.l_2 continuation;

    public ResumeRunnable(ux.d_2.a_2 owner, ww.l_2 continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        ww.l_2 continuation = this.continuation;
        owner.o.j(continuation);
    }
}
