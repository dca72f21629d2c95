package app.sync;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Starts one task step; the first step of a run marks the run as started and notes its start time.
 * A restart asks for a catalog sync (StreamController.restartIfNeeded): then the first step merges
 * the catalogs before it runs a task, as a sync run does (SyncStarter), and once more when the tasks are done
 * and one of them asked for it.
 */
public final class BatchSource implements jv.l_2 {
    public final xw.u_2 started;
    public final xw.x_2 startTime;
    public final StreamController owner;
    public final AtomicInteger attempts;
    public final AtomicInteger failureCount;

    public BatchSource(xw.u_2 started, xw.x_2 startTime, StreamController owner, AtomicInteger attempts, AtomicInteger failureCount) {
        this.started = started;
        this.startTime = startTime;
        this.owner = owner;
        this.attempts = attempts;
        this.failureCount = failureCount;
    }

    @Override
    public Object get() {
        SyncCache<?, ?, ?> cache = owner.cache;
        if (!started.l) {
            started.l = true;
            startTime.l = fv.p_2.a(TimeUnit.MILLISECONDS);
        }
        // as SyncStarter's run: a task that fails with an error counts as failed (IdleCheckConsumer sees only results)
        Single<tasks.TaskConstants> task = Single.defer(() -> Single.wrap(cache.runNextTask())).doOnError(e -> {
            attempts.incrementAndGet();
            failureCount.incrementAndGet();
        });
        // a retry after a failed merge merges again
        if (cache.controller.isCatalogSyncRequired()) {
            return Completable.wrap(cache.prepare()).doOnComplete(() -> cache.controller.setRequested(false))
                    .andThen(task);
        }
        // as SyncStarter's run: when no task is left and a task asked for it, one more merge (the snapshot lists
        // what was uploaded); its tasks run too
        return task.flatMap(c -> c != tasks.TaskConstants.NO_TASK_FOUND
                || !cache.controller.isCatalogSyncRequiredOnComplete() ? Single.just(c)
                : Completable.fromAction(() -> cache.controller.setPending(false)).andThen(Completable.wrap(cache.prepare()))
                        .andThen(task));
    }
}
