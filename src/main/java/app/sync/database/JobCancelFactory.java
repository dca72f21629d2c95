/*
 * Function0 that dispatches on kind. Kind 0 builds a new SyncStateDao, kind 2 returns Q() of its
 * source, and other kinds return e() of the source's A field. Kind 1 runs a fixed sequence over
 * the WorkDatabase and Context held in jobParams: the scheduler calls come first, then D().A() on
 * the database, and finally y_2.b with jobParams.b, the database and jobParams.e.
 */
package app.sync.database;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import ca.y_2;
import ca.z0_2;

import com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase_Impl;

import ea.b_2;
import ea.j;

import g1.u_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import l0.w1_2;

import syncstate.SyncStateDao;

public final class JobCancelFactory implements Function0 {
    public final int kind;
    public final Object source;

    public JobCancelFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                FileSyncDatabase_Impl database = (FileSyncDatabase_Impl) source;
                return new SyncStateDao(database);
            }
            case 1: {
                z0_2 jobParams = (z0_2) source;
                WorkDatabase database = jobParams.c;
                Context context = jobParams.a;
                String jobTag = j.q;
                // The cancelAll call through b_2.a(context) happens only on API level 34 and
                // above; older devices go straight to the JobScheduler steps.
                if (Build.VERSION.SDK_INT >= 34) {
                    b_2.a(context).cancelAll();
                }
                // The string is the Context service name for the system JobScheduler.
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList pendingJobs = j.c(context, jobScheduler);
                // A null or empty result from j.c skips the loop entirely.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    int size = pendingJobs.size();
                    for (int i = 0; i < size; i++) {
                        JobInfo info = (JobInfo) pendingJobs.get(i);
                        // Each job is handled by its numeric id, one call to j.a per job, in list
                        // order.
                        j.a(jobScheduler, info.getId());
                    }
                }
                // The database step runs only after every listed job id has been passed to j.a.
                database.D().A();
                y_2.b(jobParams.b, database, jobParams.e);
                return Unit.INSTANCE;
            }
            case 2: {
                u_2 factory = (u_2) source;
                return factory.Q();
            }
            default: {
                w1_2 database = (w1_2) source;
                return database.A.e();
            }
        }
    }
}
