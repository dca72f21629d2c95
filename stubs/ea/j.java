// Stand-in for WorkManager's SystemJobScheduler helpers (minified ea.j; q = log tag, c = the pending
// jobs WorkManager posted, a = cancel one job by id).
package ea;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public final class j {
    public static final String q = "WM-SystemJobScheduler";
    static final String EXTRA_WORK_SPEC_ID = "EXTRA_WORK_SPEC_ID";

    private j() {
    }

    /** The pending jobs that carry a work spec id; null when the system can't list them. */
    public static ArrayList<JobInfo> c(Context context, JobScheduler jobScheduler) {
        List<JobInfo> pending;
        try {
            pending = jobScheduler.getAllPendingJobs();
        } catch (Throwable t) {
            Log.e(q, "getAllPendingJobs() is not reliable on this device.", t);
            return null;
        }
        if (pending == null) {
            return null;
        }
        ArrayList<JobInfo> jobs = new ArrayList<>();
        for (JobInfo info : pending) {
            if (info.getExtras() != null && info.getExtras().containsKey(EXTRA_WORK_SPEC_ID)) {
                jobs.add(info);
            }
        }
        return jobs;
    }

    public static void a(JobScheduler jobScheduler, int id) {
        try {
            jobScheduler.cancel(id);
        } catch (Throwable t) {
            Log.e(q, "Exception while trying to cancel job (" + id + ")", t);
        }
    }
}
