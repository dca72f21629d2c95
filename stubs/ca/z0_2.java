// Stand-in for WorkManagerImpl (minified ca.z0_2; a = context, b = configuration, c = database,
// e = schedulers). It stores enqueued requests in the WorkDatabase and runs their workers in this
// process on the configuration's executor, once the initial delay or backoff has passed and the
// network and charging constraints hold, recording each state change. Work whose constraints do
// not hold waits for the next scheduling pass (the next enqueue or rescheduleEligibleWork()).
package ca;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.util.Log;
import androidx.work.Configuration;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import ba.d_2;
import ba.g0_2;
import ba.x_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import ja.t0_2;

public final class z0_2 {
    private static final String TAG = "WM-WorkManagerImpl";
    private static z0_2 instance;

    public final Context a;
    public final Configuration b;
    public final WorkDatabase c;
    public final List<Scheduler> e;
    private final ScheduledExecutorService delays = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "WorkManager-delays");
        thread.setDaemon(true);
        return thread;
    });

    public z0_2(Context context, Configuration configuration, WorkDatabase database) {
        Context appContext = context.getApplicationContext();
        a = appContext != null ? appContext : context;
        b = configuration;
        c = database;
        // There is only an in-process scheduler; WorkManager also hands work to the system
        // JobScheduler, so it outlives the process.
        e = Collections.singletonList(new InProcessScheduler());
    }

    public static synchronized void initialize(Context context, Configuration configuration) {
        if (instance != null) {
            throw new IllegalStateException("WorkManager is already initialized");
        }
        instance = new z0_2(context, configuration, WorkDatabase.create(context, "androidx.work.workdb"));
    }

    /**
     * Creates the instance on first use with a default configuration; WorkManager's getInstance
     * instead needs it initialized already or an application that provides a Configuration.
     */
    public static synchronized z0_2 getInstance(Context context) {
        if (instance == null) {
            initialize(context, Configuration.createDefault());
        }
        return instance;
    }

    public UUID enqueue(OneTimeWorkRequest request) {
        // Inserts on the calling thread and returns the id; WorkManager enqueues on its task
        // executor and returns an Operation.
        c.runInTransaction(() -> insert(request));
        rescheduleEligibleWork();
        return request.id;
    }

    public void enqueueUniqueWork(String name, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        c.runInTransaction(() -> {
            List<String> unfinished = new ArrayList<>();
            for (g0_2 info : c.D().getWorkInfos(c.workNameDao().getWorkSpecIdsWithName(name))) {
                if (!info.getState().isFinished()) {
                    unfinished.add(info.getId().toString());
                }
            }
            // Every policy but KEEP cancels unfinished work; WorkManager's APPEND policies chain
            // the new work after it instead.
            if (!unfinished.isEmpty() && policy == ExistingWorkPolicy.KEEP) {
                return;
            }
            for (String id : unfinished) {
                c.D().cancelWork(id);
            }
            insert(request);
            c.workNameDao().insert(name, request.id.toString());
        });
        rescheduleEligibleWork();
    }

    private void insert(OneTimeWorkRequest request) {
        c.D().insert(new ja.y_2(request.id.toString(), g0_2.b_2.ENQUEUED, request.workerClass.getName(),
                request.inputData, androidx.work.c_2.b, request.initialDelayMillis, request.constraints, 0,
                request.backoffPolicy, request.backoffDelayMillis, System.currentTimeMillis(), 0), request.tags);
    }

    public void cancelWorkById(UUID id) {
        if (c.D().cancelWork(id.toString())) {
            for (Scheduler scheduler : e) {
                scheduler.cancel(id.toString());
            }
        }
    }

    public void cancelUniqueWork(String name) {
        for (String id : c.workNameDao().getWorkSpecIdsWithName(name)) {
            cancelWorkById(UUID.fromString(id));
        }
    }

    public g0_2 getWorkInfoById(UUID id) {
        List<g0_2> infos = c.D().getWorkInfos(Collections.singletonList(id.toString()));
        return infos.isEmpty() ? null : infos.get(0);
    }

    public List<g0_2> getWorkInfosForUniqueWork(String name) {
        return c.D().getWorkInfos(c.workNameDao().getWorkSpecIdsWithName(name));
    }

    /** Puts unfinished work back in line and hands it to the schedulers again. */
    public void rescheduleEligibleWork() {
        c.D().A();
        y_2.b(b, c, e);
    }

    /** Runs work specs in this process: at their next run time, if the constraints hold then. */
    private final class InProcessScheduler implements Scheduler {
        @Override
        public void schedule(ja.y_2... workSpecs) {
            long now = System.currentTimeMillis();
            for (ja.y_2 spec : workSpecs) {
                long delay = spec.calculateNextRunTime() - now;
                if (delay > 0) {
                    delays.schedule(() -> b.getExecutor().execute(() -> run(spec.id)), delay, TimeUnit.MILLISECONDS);
                } else {
                    b.getExecutor().execute(() -> run(spec.id));
                }
            }
        }

        @Override
        public void cancel(String workSpecId) {
            // A pending run reads the state first and skips work that is no longer ENQUEUED.
        }
    }

    private void run(String id) {
        t0_2 dao = c.D();
        ja.y_2 spec = dao.getWorkSpec(id);
        if (spec == null || spec.state != g0_2.b_2.ENQUEUED || spec.calculateNextRunTime() > System.currentTimeMillis()) {
            return;
        }
        if (!constraintsMet(spec.constraints)) {
            // WorkManager instead reruns such work when its constraint trackers see the
            // constraints met.
            dao.unmarkWorkSpecScheduled(id);
            return;
        }
        if (!dao.startWork(id)) {
            return;
        }
        Worker.Result result;
        try {
            // WorkManager builds workers through the configuration's WorkerFactory rather than
            // this fixed constructor lookup.
            Worker worker = Class.forName(spec.workerClassName).asSubclass(Worker.class)
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(a, new WorkerParameters(UUID.fromString(id), spec.input, dao.getTags(id),
                            spec.runAttemptCount));
            result = worker.doWork();
        } catch (Throwable t) {
            Log.e(TAG, "Work " + id + " (" + spec.workerClassName + ") failed", t);
            result = Worker.Result.failure();
        }
        if (result == null) {
            result = Worker.Result.failure();
        }
        switch (result.kind) {
            case SUCCESS -> dao.finishWork(id, g0_2.b_2.SUCCEEDED, result.outputData);
            case FAILURE -> dao.finishWork(id, g0_2.b_2.FAILED, result.outputData);
            case RETRY -> {
                dao.retry(id, System.currentTimeMillis());
                y_2.b(b, c, e);
            }
        }
    }

    /**
     * Checks charging and network only; WorkManager also checks battery-not-low, storage-not-low
     * and device-idle constraints.
     */
    private boolean constraintsMet(d_2 constraints) {
        if (constraints.requiresCharging) {
            BatteryManager battery = (BatteryManager) a.getSystemService(Context.BATTERY_SERVICE);
            if (battery == null || !battery.isCharging()) {
                return false;
            }
        }
        if (constraints.requiredNetworkType == x_2.NOT_REQUIRED) {
            return true;
        }
        ConnectivityManager connectivity = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return false;
        }
        return switch (constraints.requiredNetworkType) {
            case UNMETERED, TEMPORARILY_UNMETERED -> !connectivity.isActiveNetworkMetered();
            case METERED -> connectivity.isActiveNetworkMetered();
            case NOT_ROAMING -> !network.isRoaming();
            default -> true;
        };
    }
}
