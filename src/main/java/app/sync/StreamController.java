/*
 * Runs sync passes for a SyncSource and keeps their state in stateSubject, which starts as Idle
 * with the controller's status. restartIfNeeded decides, under the object's lock, whether a
 * request may interrupt current work. When it goes ahead, it hands the old subscription to
 * kv.b_2.f, marks the cache's controller pending and requested, schedules the timer with the
 * source's task id and calls startPlayback. startPlayback and buildStream feed item updates
 * through IsEmptyCheck and a retry subject into per-batch work, and a SyncFinisher collects each
 * run's counters. stop hands over the subscription, signals stopSubject, cancels the timer and
 * clears the controller's running flag.
 */
package app.sync;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import model.CatalogItem;
import app.storage.StorageInfo;
import app.sync.core.ItemStore;
import app.sync.core.SettingsProvider;
import app.sync.core.SyncConfig;
import app.sync.core.SyncController;
import app.sync.core.SyncSource;
import app.sync.core.SyncTimer;
import app.sync.state.SyncActivity;
import state.SyncState;
import app.cache.IdKey;
import sync.IndentingLogger;
import transfer.FileTask;

public final class StreamController<K, T, I> {
  public final SyncCache<K, T, I> cache;
  public final SyncErrorHandler<K, T, I> errorHandler;
  public final ItemStore<K> store;
  public final SyncConfig config;
  public final SyncTimer timer;
  public final SyncSource source;
  public final SyncController controller;
  public final IndentingLogger repository;
  public final vv.d_2 scheduler;
  public final fv.p_2 mainScheduler;
  public nv.l_2 subscription;
  public final fw.b_2<SyncState> stateSubject;
  public final fw.c_2<iw.z_2> stopSubject;

  public StreamController(SyncCache cache1, SyncErrorHandler errorHandler1, ItemStore store1, SyncConfig config1, SyncTimer timer1, SyncSource source1, SyncController controller1, IndentingLogger repository1) {
    // Each controller creates its own single-thread executor, which is reached only through the
    // scheduler field.
    ExecutorService service = Executors.newSingleThreadExecutor();
    vv.n_2 computation = ew.a_2.a;
    vv.d_2 executorScheduler = new vv.d_2(service, false, false);
    vv.f_2 defaultScheduler = ew.a_2.c;
    cache = cache1;
    errorHandler = errorHandler1;
    store = store1;
    config = config1;
    timer = timer1;
    source = source1;
    controller = controller1;
    repository = repository1;
    scheduler = executorScheduler;
    mainScheduler = defaultScheduler;
    stateSubject = fw.b_2.D(new SyncState.Idle(controller1.getStatus()));
    stopSubject = new fw.c_2<>();
  }

  // Bit 1 of the flags skips the flag reset, bit 2 clears filterActive, bit 4 lets a running sync continue.
  public static void restartIfNeeded(StreamController streamController, boolean filterActive, int flags) {
    // For example, flags 5 (bits 1 and 4) keep filterActive and skip the reset. A busy state then
    // returns early, unless the current state is Waiting, or filterActive is true and the current
    // state is Pending. Flags 0 never return early.
    boolean resetFlags = (flags & 1) == 0;
    if ((flags & 2) != 0) {
      filterActive = false;
    }
    boolean condition = (flags & 4) == 0;
    // This is the same monitor that stop() holds, so a restart and a stop cannot interleave.
    synchronized (streamController) {
      // A disabled source leaves everything untouched, including the pending and requested flags.
      if (streamController.source.isEnabled()) {
        SyncState current = (SyncState) streamController.stateSubject.E();
        SyncState latest = (SyncState) streamController.stateSubject.E();
        boolean busy = latest instanceof SyncState.Syncing || latest instanceof SyncState.Pending || latest instanceof SyncState.Waiting;
        if (busy && !condition && !(current instanceof SyncState.Waiting)
            && (!filterActive || !(current instanceof SyncState.Pending))) {
          // Even without a restart, the cache's controller records the request unless bit 1 was
          // set.
          if (resetFlags) {
            SyncController cacheController = streamController.cache.controller;
            cacheController.setPending(true);
            cacheController.setRequested(true);
          }
          return;
        }
        // The old subscription is handed to kv.b_2.f before startPlayback stores a new one in the
        // same field.
        nv.l_2 subscription1 = streamController.subscription;
        if (subscription1 != null) {
          kv.b_2.f(subscription1);
        }
        if (resetFlags) {
          SyncController cacheController = streamController.cache.controller;
          cacheController.setPending(true);
          cacheController.setRequested(true);
        }
        // The timer is given the task id and 120000L before the new playback pipeline is built.
        streamController.timer.schedule(streamController.source.getTaskId(), 120000L);
        streamController.startPlayback(filterActive);
        return;
      }
    }
  }

  public final void resetIfActive() {
    // Stops only when the value currently held by stateSubject is a SyncActivity.
    if (stateSubject.E() instanceof SyncActivity) {
      stop();
    }
  }

  public final synchronized void stop() {
    nv.l_2 subscription1 = subscription;
    if (subscription1 != null) {
      kv.b_2.f(subscription1);
    }
    stopSubject.f(iw.z_2.a);
    timer.cancel();
    controller.setRunning(false);
  }

  /**
   * For each given key, this scans the cache's tasks and skips any key that is not a FileTask. A
   * FileTask's key is rebuilt with keyFactory.createKey, using that task's storage settings, and
   * compared with xw.l_2.a. The first match calls stop once and returns, so the cost is at most
   * keys times tasks.
   */
  public final void stopOnMatch(Iterable<? extends K> iterable) {
    for (K item : iterable) {
      SyncCache<K, T, I> cache1 = cache;
      for (Map.Entry entry : cache1.tasks.entrySet()) {
        IdKey key = (IdKey) entry.getKey();
        if (key instanceof FileTask) {
          SettingsProvider<K, T, I> settingsProvider = cache1.settingsProvider;
          FileTask task = (FileTask) key;
          StorageInfo settings = settingsProvider.requireSyncSettings(task.getStorageId());
          Object taskKey = task.getKey();
          if (xw.l_2.a(item, cache1.keyFactory.createKey(taskKey, settings))) {
            stop();
            return;
          }
        }
      }
    }
  }

  public final tv.p_2 buildStream() {
    vv.d_2 scheduler1 = scheduler;
    // startTime is read when the stream is built, not when it runs. The counters and references
    // below are new for each call and are shared only by this stream's SyncStarter and
    // SyncFinisher.
    long startTime = fv.p_2.a(TimeUnit.MILLISECONDS);
    AtomicBoolean running = new AtomicBoolean(false);
    AtomicBoolean finished = new AtomicBoolean(false);
    fw.b_2 retrySubject = fw.b_2.C();
    xw.x_2 valueRef = new xw.x_2();
    xw.u_2 flagRef = new xw.u_2();
    AtomicInteger attempts = new AtomicInteger(0);
    AtomicInteger successCount = new AtomicInteger(0);
    AtomicInteger failureCount = new AtomicInteger(0);
    sv.k0_2 updates = source.itemsUpdateEmitter().y(new UpdateMapper(0, this)).t(scheduler1);
    UpdateConsumer updateConsumer = new UpdateConsumer<>(this);
    // UpdateConsumer sees each update after UpdateMapper and before IsEmptyCheck.
    sv.l_2 withUpdates = new sv.l_2<>(updates, updateConsumer, lv.a_2.d, lv.a_2.c);
    sv.j filtered = new sv.j<>(withUpdates, IsEmptyCheck.INSTANCE);
    sv.y0_2 repeated = new sv.y0_2<>(filtered, retrySubject);
    // SyncStarter gets the same retrySubject that is passed to sv.y0_2 above, which links a pass
    // back into the update chain.
    SyncStarter starter = new SyncStarter<>(this, startTime, running, finished, flagRef, valueRef, attempts, successCount, failureCount, retrySubject);
    fv.a_2 syncRun = new rv.f_2<>(repeated, starter);
    FinishedFlagSource flagSource = new FinishedFlagSource(finished);
    tv.c_2 single = syncRun.g(new tv.b_2<>(flagSource));
    // An mv.c_2 supplies its b() directly; any other value is wrapped in tv.w_2.
    fv.l_2 observable = (Object) single instanceof mv.c_2 ? ((mv.c_2) (Object) single).b() : new tv.w_2<>(single);
    fw.c_2<iw.z_2> stopSignal = this.stopSubject;
    Objects.requireNonNull(stopSignal, "other is null");
    // This is the same stopSubject that stop() signals.
    tv.t_2 untilStopped = new sv.y0_2<>(observable, stopSignal).k().i(scheduler1);
    ErrorFallback fallback = new ErrorFallback();
    tv.r_2 withFallback = new tv.r_2<>(untilStopped, fallback, null);
    SyncFinisher finisher = new SyncFinisher(flagRef, this, attempts, successCount, failureCount, valueRef);
    return new tv.d_2<>(withFallback, finisher).f(scheduler1);
  }

  public final void startPlayback(boolean filterActive) {
    SyncSource source1 = source;
    // Playback items are mapped with the config and then go through ActiveFilter, so with
    // filterActive set, completed items are dropped.
    sv.i0_2 playbackItems = source1.playbackEmitter().y(new ConfigMapper(0, config)).q(new ActiveFilter<>(filterActive));
    AtomicBoolean failed = new AtomicBoolean(false);
    fw.b_2 retrySubject = fw.b_2.C();
    xw.x_2 valueRef = new xw.x_2();
    xw.u_2 flagRef = new xw.u_2();
    AtomicInteger attempts = new AtomicInteger(0);
    AtomicInteger successCount = new AtomicInteger(0);
    AtomicInteger failureCount = new AtomicInteger(0);
    // Each update passes through ConditionalSource: true selects the playback items and false
    // selects sv.q_2.l.
    sv.k0_2 updates = source1.itemsUpdateEmitter().y(new ConditionalSource<>(playbackItems)).t(scheduler);
    jv.g_2 pendingPublisher = new jv.g_2() {
      @Override
      public final void accept(Object o1) {
        List list = (List) o1;
        // Only a non-empty list publishes SyncState.Pending, carrying that list.
        if (!list.isEmpty()) {
          StreamController.this.stateSubject.f(new SyncState.Pending(list));
        }
      }
    };
    sv.l_2 withPending = new sv.l_2<>(updates, pendingPublisher, lv.a_2.d, lv.a_2.c);
    sv.j emptyOnly = new sv.j<>(withPending, IsEmptyCheck.INSTANCE);
    sv.y0_2 repeated = new sv.y0_2<>(emptyOnly, retrySubject);
    jv.j batchRunner = new jv.j() {
      @Override
      public final Object apply(Object o1) {
        // A batch chain is built only for an empty list; any other list gets ov.g_2.l.
        if (((List) o1).isEmpty()) {
          StreamController<K, T, I> owner = StreamController.this;
          // The chain is rebuilt for every batch, but failed, the counters and the references
          // belong to this startPlayback call and are shared by all its batches and by its
          // SyncFinisher.
          BatchSource batchSource = new BatchSource(flagRef, valueRef, owner, attempts, failureCount);
          tv.b_2 deferred = new tv.b_2<>(batchSource);
          CompletionHandler batchStep = new CompletionHandler(owner);
          tv.g_2 stepped = new tv.g_2<>(deferred, batchStep);
          IdleCheckConsumer batchObserver = new IdleCheckConsumer(failed, owner, attempts, successCount, failureCount);
          tv.h_2 observed = new tv.h_2<>(stepped, batchObserver);
          FailureHandler batchCompleter = new FailureHandler(owner);
          tv.f_2 completed = new tv.f_2<>(observed, batchCompleter);
          ov.n_2 completable = new ov.n_2<>(completed);
          SyncErrorHandler<K, T, I> errorHandler1 = owner.errorHandler;
          // Errors from the batch steps are passed to the controller's errorHandler, and
          // RetryCountFunction and ErrorConsumer are applied to what it returns.
          jv.j errorMapper = (jv.j<Throwable, fv.a_2>) error -> errorHandler1.handle(error);
          fv.a_2 handled = new ov.s_2(completable, errorMapper);
          RetryCountFunction retryScheduler = new RetryCountFunction(owner);
          fv.e_2 flowable = handled.p();
          pv.t_2 retried = new pv.t_2<>(flowable, retryScheduler);
          fv.a_2 withRetry = new ov.l_2<>(retried).i(new ErrorConsumer(owner));
          // Reads the same failed flag that IdleCheckConsumer receives.
          jv.e_2 stopCondition = () -> failed.get();
          fv.e_2 retryFlowable = withRetry.p();
          pv.o_2 repeatedUntil = new pv.o_2<>(retryFlowable, stopCondition);
          ov.l_2 repeatedCompletable = new ov.l_2<>(repeatedUntil);
          lv.a_2.o_2 alwaysTrue = lv.a_2.f;
          fv.a_2 errorsIgnored = new ov.q_2(repeatedCompletable, alwaysTrue);
          fw.b_2<iw.z_2> retrySignal = retrySubject;
          // SubjectNotifier gets the retrySubject also passed to sv.y0_2 above, so the end of a
          // batch feeds back into the update chain.
          return errorsIgnored.h(new SubjectNotifier(0, retrySignal));
        }
        return ov.g_2.l;
      }
    };
    rv.f_2 batches = new rv.f_2<>(repeated, batchRunner);
    SyncFinisher finisher = new SyncFinisher(flagRef, this, attempts, successCount, failureCount, valueRef);
    // The stored subscription is what stop and restartIfNeeded later hand to kv.b_2.f.
    // startPlayback itself does nothing with any earlier value.
    subscription = (nv.l_2) new ov.f_2(batches, finisher).l();
  }

  public StreamController() {
    throw null;
  }
}
