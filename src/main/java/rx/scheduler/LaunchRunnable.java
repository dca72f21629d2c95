/*
 * On run, passes a ux.d_2$b wrapping the stored handler to nx.e_2.b with the value 3.
 */
package rx.scheduler;

public final class LaunchRunnable implements Runnable {
    public final ww.l_2 handler;

    public LaunchRunnable(ux.d_2 scheduler, ww.l_2 handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        nx.e_2.b(null, null, null, new ux.d_2$b(null, this.handler), 3);
        throw null;
    }
}
