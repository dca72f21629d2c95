// Stand-in for Compose's RememberedCoroutineScope (minified g1.y3_2): the scope that
// rememberCoroutineScope keeps; its job is cancelled when it leaves the composition.
package g1;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class y3_2 implements nx.CoroutineScope, u_2.RememberObserver {
    private final CoroutineContext context;
    private final Job job;

    public y3_2(mw.g_2 parent) {
        job = JobKt.Job((Job) parent.get(Job.Key));
        context = parent.plus(job);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        job.cancel(null);
    }
}
