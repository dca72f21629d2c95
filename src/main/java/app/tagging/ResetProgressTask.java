/*
 * Consumer that sets its ProgressListener's progress to 0 when it receives a Subscription, without
 * using the subscription itself.
 */
package app.tagging;

import jv.Consumer;
import progress.ProgressListener;
import streams.Subscription;

public final class ResetProgressTask
        implements Consumer<Subscription> {
    public final ProgressListener listener;

    public ResetProgressTask(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Subscription subscription) {
        this.listener.onProgress(0L);
    }
}
