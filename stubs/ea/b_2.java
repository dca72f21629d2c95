// Stand-in for WorkManager's JobScheduler extension (minified ea.b_2; a = getWmJobScheduler): the
// system JobScheduler, in WorkManager's own namespace from API 34 on.
package ea;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

public final class b_2 {
    static final String NAMESPACE = "androidx.work.systemjobscheduler";

    private b_2() {
    }

    public static JobScheduler a(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        return Build.VERSION.SDK_INT >= 34 ? jobScheduler.forNamespace(NAMESPACE) : jobScheduler;
    }
}
