package app.sync;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import state.SyncState;
import tasks.TaskConstants;

/**
 * Once no sync condition is unmet, runs one sync: the catalogs are merged (Waiting), then the
 * stored tasks run one by one (Syncing) until none is left, each counted as done or failed; the
 * run is then marked finished and the waiting stage is ended through retrySubject. Running out of tasks is kept as the last sync time. A second empty list during a run starts nothing.
 */
public final class SyncStarter<K, T, I> implements jv.j {
    public final StreamController<K, T, I> owner;
    public final long startTime;
    public final AtomicBoolean running;
    public final AtomicBoolean finished;
    public final xw.u_2 started;
    public final xw.x_2 runStart;
    public final AtomicInteger attempts;
    public final AtomicInteger successCount;
    public final AtomicInteger failureCount;
    public final fw.b_2 retrySubject;

    public SyncStarter(StreamController<K, T, I> owner, long startTime, AtomicBoolean running, AtomicBoolean finished, xw.u_2 started, xw.x_2 runStart, AtomicInteger attempts, AtomicInteger successCount, AtomicInteger failureCount, fw.b_2 retrySubject) {
        this.owner = owner;
        this.startTime = startTime;
        this.running = running;
        this.finished = finished;
        this.started = started;
        this.runStart = runStart;
        this.attempts = attempts;
        this.successCount = successCount;
        this.failureCount = failureCount;
        this.retrySubject = retrySubject;
    }

    @Override
    public Object apply(Object o) {
        if (!((List) o).isEmpty() || !running.compareAndSet(false, true)) {
            return ov.g_2.l;
        }
        started.l = true;
        runStart.l = startTime;
        SyncCache<K, T, I> cache = owner.cache;
        Completable tasks = Flowable.defer(() -> Single.wrap(cache.runNextTask()).toFlowable())
                .repeat()
                .takeUntil(c -> c == TaskConstants.NO_TASK_FOUND)
                .doOnNext(c -> {
                    if (c != TaskConstants.NO_TASK_FOUND) {
                        attempts.incrementAndGet();
                        (c == TaskConstants.TASK_BLOCKED ? failureCount : successCount).incrementAndGet();
                    } else {
                        // as IdleCheckConsumer: no task left, the sync is done now
                        owner.controller.setLastSyncTime(fv.p_2.a(java.util.concurrent.TimeUnit.MILLISECONDS));
                    }
                })
                .doOnError(e -> { // a task whose failure ends the run
                    attempts.incrementAndGet();
                    failureCount.incrementAndGet();
                })
                .ignoreElements()
                .doOnSubscribe(d -> owner.stateSubject.f(SyncState.Syncing.INSTANCE));
        // A task that changed what the snapshot must hold (an upload of a new item) asks for one more
        // merge when the tasks are done; that merge's tasks run too.
        Completable catalogSync = Completable.defer(() -> {
            if (!cache.controller.isCatalogSyncRequiredOnComplete()) {
                return Completable.complete();
            }
            cache.controller.setPending(false);
            return Completable.wrap(cache.prepare()).andThen(tasks);
        });
        return Completable.wrap(cache.prepare())
                .doOnSubscribe(d -> owner.stateSubject.f(SyncState.Waiting.INSTANCE))
                .andThen(tasks)
                .andThen(catalogSync)
                .doOnComplete(() -> {
                    finished.set(true);
                    retrySubject.f(iw.z_2.a);
                });
    }
}
