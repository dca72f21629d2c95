// Stand-in for WorkManager's Scheduler (androidx.work.impl.Scheduler): takes enqueued work specs and
// runs them when their time and constraints allow.
package androidx.work.impl;

import ja.y_2;

public interface Scheduler {
    void schedule(y_2... workSpecs);

    void cancel(String workSpecId);
}
