// Stand-in for kotlinx-coroutines-rx3's RxCancellable (minified ux.f_2): an RxJava Cancellable that
// cancels the job.
package ux;

import kotlinx.coroutines.Job;

public final class f_2 implements jv.f_2 {
    private final Job job;

    public f_2(Job job) {
        this.job = job;
    }

    @Override
    public void cancel() {
        job.cancel(null);
    }
}
