/*
 * Connects the library play queue held by ResultApi with the PlaybackController and the sync
 * engine. The constructor builds two long-lived streams. positions maps each queue state to the
 * stored position of its current item, or 0 when there is none. states joins the queue's current
 * item, the player status for the LIBRARY source and the activity flag. Seeking and position reads
 * branch on whether LIBRARY currently owns the player: if so the player is asked, otherwise the
 * stored position is used. startListening wires item loading and end-of-track handling, keeping
 * its subscriptions in subscriptions.
 */
package library.sync;

import actions.RetryAction;

import combine.FlagMapper;

import compositions.Composition2;

import core.LibraryZipper;
import app.sync.SyncEngine;

import files.FileId;

import app.rx.CastMapper;
import app.rx.ReplaySource;

import handlers.ErrorReturn;

import holders.Holder;

import playback.PlaybackStateMapper;

import queue.PlayQueueItem;
import queue.QueueState;

import reporting.ErrorPolicy;

import app.api.CursorAccess;
import app.api.DatabaseApi;
import app.api.ResultApi;
import app.api.SettingsAccess;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LibrarySyncManager implements interactors.LibraryPlayerInteractor {
    /**
     * removeByIds and the completion handler in startListening capture this item before they
     * change the queue, so they can compare against it afterwards.
     */
    public PlayQueueItem currentItem;
    public final PlaybackController playback;
    public final SyncEngine<FileId, ?, Long> syncEngine;
    public final SettingsAccess settings;
    public final ResultApi results;
    public final DatabaseApi database;
    public final CursorAccess cursors;
    public final ErrorPolicy errorPolicy;
    /**
     * Holds the two subscriptions that startListening adds.
     */
    public final gv.b_2 subscriptions;
    public final gv.b_2 pending;
    public final AtomicBoolean syncing;
    // The library scan and import and their events; rx.scheduler.CursorObserver resets them when a scan fails.
    public final ux.f_2 scanJob = new ux.f_2(kotlinx.coroutines.JobKt.Job(null));
    public final ux.f_2 importJob = new ux.f_2(kotlinx.coroutines.JobKt.Job(null));
    public final SyncType.RunningSet syncState = new SyncType.RunningSet();
    public final fw.c_2<fv.k_2<Object>> syncEvents = new fw.c_2<>();
    public final fw.c_2<fv.k_2<Object>> events;
    /**
     * The stored position of the current queue item. setPosition also emits into it directly, so
     * the non-player branch of observePosition sees new values.
     */
    public final ReplaySource<Long> positions;
    /**
     * Starts as FALSE; removeByIds sets it to TRUE, and it feeds into states through FlagMapper.
     */
    public final fw.b_2<Boolean> activity;
    public final sv.p0_2 states;

    public LibrarySyncManager(PlaybackController playbackController,
                              SyncEngine<FileId, ?, Long> syncEngine,
                              SettingsAccess settings, ResultApi results,
                              DatabaseApi database,
                              CursorAccess cursors,
                              ErrorPolicy errorPolicy) {

        this.playback = playbackController;
        this.syncEngine = syncEngine;
        this.settings = settings;
        this.results = results;
        this.database = database;
        this.cursors = cursors;
        this.errorPolicy = errorPolicy;
        this.subscriptions = new gv.b_2();
        this.pending = new gv.b_2();
        this.syncing = new AtomicBoolean(false);
        this.events = new fw.c_2<>();

        fv.l_2<QueueState> observeResults = results.observeResults();

        jv.j positionMapper = new jv.j() {
            @Override
            public final Object apply(Object t) {
                PlayQueueItem item = ((QueueState) t).item;

                // With no current item the position is 0, and no lookup by id is made.
                if (item == null) {
                    return fv.q_2.e(0L);
                }
                return LibrarySyncManager.this.results.positionOf(item.id);
            }
        };

        sv.x_2 switchMapFlowable = new sv.x_2<>(observeResults, positionMapper);
        sv.y0_2 takeUntil = new sv.y0_2<>(switchMapFlowable, events);
        this.positions = new ReplaySource<>(takeUntil);
        this.activity = fw.b_2.D(Boolean.FALSE);

        fv.l_2<QueueState> queueState = results.observeResults();
        fw.b_2 status = playbackController.host.status;
        lv.a_2.l_2 identity = lv.a_2.a;
        fv.l_2 statusFlow = new sv.j<>(status, identity);
        SourceKind kind = SourceKind.LIBRARY;

        // Each queue state and mapped player status are joined by SyncStateCombiner into a
        // CurrentComposition of the item and the Boolean.
        fv.l_2 combined = fv.l_2.h(
                queueState,
                statusFlow.q(new PlaybackStateMapper(playbackController, kind)),
                SyncStateCombiner.INSTANCE);

        sv.j distinct = new sv.j<>(combined, identity);
        xw.y_2 flag = new xw.y_2<>();

        // The activity flag joins in through FlagMapper, which shares the xw.y_2 instance in flag.
        sv.q0_2 published = fv.l_2.h(distinct, this.activity, new FlagMapper(flag))
                .l(CastMapper.INSTANCE, Integer.MAX_VALUE)
                .u();
        this.states = new sv.p0_2<>(published);
    }

    @Override
    public final io.reactivex.rxjava3.core.Observable<iw.Pair<Integer, Boolean>> observeQueueSizeAndPlaying() {
        // With RxJava's combineLatest, a new pair of queue item count and playWhenReady is emitted
        // whenever either side changes, once both have emitted at least once.
        return io.reactivex.rxjava3.core.Observable.combineLatest(results.observeInfo().map(info -> info.items.size()),
                playback.host.playWhenReady, iw.Pair::new);
    }

    public final void refreshEnabled() {
        // A paused setting disables results, and an unpaused one enables them.
        this.results.setEnabled(!this.settings.isPaused());
    }

    public final tv.j loadItems(List ids) {
        tv.t_2 query = database.queryFor(ids);
        RetryAction perform = new RetryAction(1, this);
        return new tv.j<>(query, perform);
    }

    public final void seekBack() {
        PlaybackController playback = this.playback;
        SourceKind kind = SourceKind.LIBRARY;
        // When LIBRARY owns the player, the player does the rewind and the position it returns is
        // stored through positionUpdate. Otherwise SeekOffsetZipper gets -10000 together with the
        // current results and the stored position.
        if (playback.isCurrent(kind)) {
            fv.q_2 single = fv.q_2.wrapSource(playback.rewind(kind));
            jv.j mapper = new jv.j() {
                @Override
                public Object apply(Object o) {
                    long longValue = ((Number) o).longValue();

                    return positionUpdate(longValue);
                }
            };
            new tv.k_2<>(single, mapper).l();
            return;
        }
        tv.x_2 zipped = fv.q_2.j(observeResults(), observePosition(), new SeekOffsetZipper<>(-10000L, this));
        new tv.k_2<>(zipped, SeekResultMapper.INSTANCE).l();
    }

    public final void seekForward() {
        PlaybackController playback = this.playback;
        SourceKind kind = SourceKind.LIBRARY;
        // Same branching as seekBack, using fastForward and an offset of +10000.
        if (playback.isCurrent(kind)) {
            fv.q_2 single = fv.q_2.wrapSource(playback.fastForward(kind));
            jv.j mapper = new jv.j() {
                @Override
                public Object apply(Object o) {
                    long longValue = ((Number) o).longValue();

                    return positionUpdate(longValue);
                }
            };
            new tv.k_2<>(single, mapper).l();
            return;
        }
        tv.x_2 zipped = fv.q_2.j(observeResults(), observePosition(), new SeekOffsetZipper<>(10000L, this));
        new tv.k_2<>(zipped, SeekResultMapper.INSTANCE).l();
    }

    public final sv.p_2 observeResults() {
        fv.l_2 flowable = results.observeResults();
        ErrorPolicy errorPolicy = this.errorPolicy;
        // Each Throwable that reaches errorConsumer is handed to errorPolicy.handle.
        jv.g_2 errorConsumer = (jv.g_2<Throwable>) throwable -> errorPolicy.handle(throwable);
        sv.l_2 stateflow = new sv.l_2<>(flowable, lv.a_2.d, errorConsumer, lv.a_2.c);
        sv.i0_2 mapFlowable = new sv.l0_2<>(stateflow).q(ErrorSwitch.INSTANCE);
        Holder holder = new Holder<>(null);
        return new sv.p_2<>(mapFlowable, holder);
    }

    public final fv.q_2<Long> observePosition() {
        PlaybackController playback = this.playback;
        SourceKind kind = SourceKind.LIBRARY;
        // The live player position is used only while LIBRARY owns the player. Otherwise the
        // stored positions flow is read and paired with 0L in sv.p_2.
        if (playback.isCurrent(kind)) {
            return fv.q_2.wrapSource(playback.getPosition(kind));
        }

        Long defaultPosition = 0L;
        sv.c_2 flow = this.positions.flow;
        return new sv.p_2<>(flow, defaultPosition);
    }

    public final void setPosition(long j) {
        // The player is set first, then the value is stored through positionUpdate, and finally it
        // is emitted to positions.
        this.playback.setPosition(j, SourceKind.LIBRARY);
        positionUpdate(j).l();
        this.positions.emit(j);
    }

    public final void startListening() {
        ResetTask resetTask = new ResetTask(this);
        // ResetTask runs first. When it emits, the player is switched to the LIBRARY source; any
        // error it raises is discarded by NoOpErrorConsumer.
        fv.g_2 defer = new qv.d_2<>(resetTask);
        jv.g_2 onNext = new jv.g_2() {
            @Override
            public final void accept(Object obj) {
                playback.switchState(SourceKind.LIBRARY);
            }
        };
        defer.a(new qv.b_2<>(onNext, NoOpErrorConsumer.INSTANCE));
        // Each change of the queue's current item is loaded into the player (CredentialRefreshFunction),
        // and a finished library track goes on to the next queue item, which plays.
        subscriptions.a(results.observeResults().concatMapSingle((jv.j) new app.credential.CredentialRefreshFunction(this))
                .subscribe(loaded -> { }, error -> errorPolicy.handle((Throwable) error)));
        subscriptions.a(playback.host.events.subscribe(event -> {
            if (event instanceof event.PlayerEvent.Completed && playback.isCurrent(SourceKind.LIBRARY)) {
                // Captured before finish, so the comparison below is made against the item that
                // just ended.
                PlayQueueItem ended = currentItem;
                // A stored position of 0 is written through positionUpdate before results.finish()
                // runs.
                positionUpdate(0L).andThen(results.finish()).subscribe(index -> {
                    // A queue of one goes round to the same item, which is not loaded again: it plays again from its start.
                    if (ended != null && ended.equals(currentItem)) {
                        playback.setPosition(0L, SourceKind.LIBRARY);
                    }
                    // Playback resumes on every successful finish, whether or not the item
                    // changed.
                    playback.playFrom(SourceKind.LIBRARY);
                }, error -> errorPolicy.handle((Throwable) error));
            }
        }));
    }

    public final ov.q_2 positionUpdate(long position) {
        ov.r_2 positionUpdate = results.positionFor(position)
                .i(new ErrorReturn(3, errorPolicy));
        return new ov.q_2(positionUpdate, lv.a_2.f);
    }

    public final fv.a_2 removeItems(int position, List items) {
        // Collects each composition's id as a Long in list order. For example, compositions with
        // ids 7 and 9 give [7, 9]. An element that is not a Composition2 fails with
        // ClassCastException.
        ArrayList ids = new ArrayList<>(jw.p_2.m(items));
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            ids.add(Long.valueOf(((Composition2) iterator.next()).getId()));
        }
        return removeByIds(position, ids);
    }

    public final fv.a_2 removeByIds(int index, List list) {
        // An empty id list returns ov.g_2.l at once, without calling results or ResetTask.
        if (list.isEmpty()) {
            return ov.g_2.l;
        }

        // The current item is captured before removal, so ChangedItemFilter passes only result
        // states whose item differs from it.
        PlayQueueItem o1 = this.currentItem;
        ResultApi results = this.results;

        fv.a_2 a_ = results.removeIds(index, list);
        fv.l_2 flowable = results.observeResults();

        ChangedItemFilter filter = new ChangedItemFilter<>(o1);
        sv.s_2 filteredFlowable = new sv.s_2<>(flowable, filter);
        sv.x0_2 observeOnFlowable = new sv.x0_2<>(filteredFlowable);

        ov.a_2 a_1 = a_.f(new sv.e0_2<>(observeOnFlowable));
        ResetTask resetTask = new ResetTask(this);
        qv.d_2 defer = new qv.d_2<>(resetTask);
        // ResetTask comes first in qv.e_2, followed by the removal chained with the filtered
        // result states.
        qv.e_2 concat = new qv.e_2<>(defer, a_1);
        // Errors anywhere in that sequence are reported to the player for the LIBRARY source.
        jv.g_2 consumer = new jv.g_2() {
            @Override
            public final void accept(Object obj) {
                playback.onError(SourceKind.LIBRARY, (Throwable) obj);
            }
        };
        lv.a_2.i_2 empty = lv.a_2.d;
        lv.a_2.h_2 empty2 = lv.a_2.c;
        qv.t_2 doOnEvents = new qv.t_2<>(concat, consumer, empty, empty2);
        qv.n_2 wrapper = new qv.n_2<>(doOnEvents);

        // Sets activity to TRUE, which reaches states through FlagMapper.
        jv.g_2 consumer2 = new jv.g_2() {
            @Override
            public final void accept(Object obj) {
                activity.f(Boolean.TRUE);
            }
        };

        ov.r_2 doOnEach = new ov.r_2(wrapper, consumer2, empty, empty2);
        // SyncErrorHandler is handed to ov.f_2 together with the whole chain built above.
        SyncErrorHandler fallback = new SyncErrorHandler(this);
        return new ov.f_2(doOnEach, fallback);
    }

    public final void refreshPosition() {
        // Pairs the current result state with the current position through LibraryZipper; the
        // DisposeTask step is given results.scheduler().
        tv.x_2 zipped = fv.q_2.j(observeResults(), observePosition(), new LibraryZipper(this));
        new tv.k_2<>(zipped, DisposeTask.INSTANCE).g(this.results.scheduler()).g();
    }

    public final void rewindIfNeeded() {
        fv.q_2<Long> observePosition = observePosition();
        jv.j mapper = new jv.j() {
            @Override
            public final Object apply(Object t) {
                long longValue = (Long) t;
                // Above 15000 the track restarts from 0 through setPosition. At 15000 or below, a
                // position of 0 is stored and results.cancel() follows. For example, 20000
                // restarts, while 15000 itself takes the cancel branch.
                if (longValue > 15000L) {
                    setPosition(0L);
                    return ov.g_2.l;
                }

                fv.a_2 update = positionUpdate(0L);
                ResultApi results = LibrarySyncManager.this.results;
                return update.h(() -> results.cancel());
            }
        };

        new tv.k_2<>(observePosition, mapper).l();
    }
}
