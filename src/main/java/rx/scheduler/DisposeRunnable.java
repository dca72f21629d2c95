/*
 * On run, reads holder.l at that moment rather than at construction and calls b on it; a null l
 * does nothing.
 */
package rx.scheduler;

import nx.w0_2;

import xw.y_2;

public final class DisposeRunnable implements Runnable {
    public final y_2 holder;

    public DisposeRunnable(y_2 holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        w0_2 handle = (w0_2) this.holder.l;
        if (handle != null) {
            handle.b();
        }
    }
}
