/*
 * Runs catalog sync for a set of storages by chaining work from a storage catalog, a catalog store
 * and a stream controller into asynchronous results. Calls that act on a whole storage chain
 * catalog work with controller tracking and end with a store commit. Calls that act on items
 * return ov.g_2.l when their inputs are empty; otherwise they call the store and attach a
 * follow-up action bound to this repository. start() subscribes once to four combined signals
 * (pause, running, enabled, loaded) and uses them to decide when to restart the controller.
 * cancelAll, stop, flush and setSyncEnabled stop the controller or reschedule its pending work.
 */
package app.sync;

import app.batch.KeyLookup;
import app.cache.CacheEntry;
import model.CatalogItem;
import catalog.ItemRef;
import data.DefaultCatalogStore;
import datastore.StorageCatalog;
import datastore.SyncConfig;
import datastore.SyncScheduler;
import datastore.SyncSettings;
import files.FileId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import model.SyncFilter;
import repository.CatalogStore;
import state.SyncState;
import app.storage.StorageInfo;
import storage.StorageRef;
import storage.StorageTask;
import storage.SyncTrigger;
import tasks.SyncOutcome;

public final class CatalogRepository<K, T, I> implements SyncEngine<K, T, I>, SyncTask {

	public final StorageCatalog<K, T, I> catalog;
	/**
	 * This is always the same object as catalog, because the constructor assigns both from one
	 * argument.
	 */
	public final StorageCatalog<K, T, I> sources;
	/**
	 * Wraps a StateMapInitializer bound to this repository. Both observeSyncStates and
	 * observeStateFor read it through getValue().
	 */
	public final iw.n_2 stateMapLazy;
	public final iw.n_2 syncStateLazy;
	public final SyncConfig config;
	/**
	 * The first idle check in start() flips this from false to true, and nothing here sets it
	 * back. The day-old restart check therefore runs at most once for this instance.
	 */
	public final AtomicBoolean idleCheckDone;
	public final SyncSettings settings;
	/**
	 * Created holding Boolean.FALSE. setPaused writes it and isRunning reads it.
	 */
	public final fw.b_2<Boolean> pausedSubject;
	public final StreamController<K, T, I> streamController;
	public final SyncScheduler timer;
	/**
	 * Holds the subscription made by start(). A later start() returns early once h() on this is
	 * above zero.
	 */
	public final gv.b_2 subscriptions;
	public final CatalogStore<K, T, I> store;

	/**
	 * Carries the four Booleans that StateFlagsFactory builds in start(). The constructor takes
	 * them in the order forced, pending, enabled, loaded, which differs from the field order.
	 */
	public static final class StateFlags {

		public final boolean enabled;
		public final boolean forced;
		public final boolean loaded;
		public final boolean pending;

		public StateFlags(boolean forced, boolean pending, boolean enabled, boolean loaded) {
			this.forced = forced;
			this.pending = pending;
			this.enabled = enabled;
			this.loaded = loaded;
		}
	}

	public CatalogRepository(StreamController streamController, StorageCatalog catalog, DefaultCatalogStore store, SyncScheduler timer, SyncConfig config, SyncSettings settings) {

		this.streamController = streamController;
		this.catalog = catalog;
		this.sources = catalog;
		this.store = (CatalogStore<K, T, I>) (CatalogStore) store;
		this.timer = timer;
		this.config = config;
		this.settings = settings;

		this.pausedSubject = fw.b_2.D(Boolean.FALSE);
		this.subscriptions = new gv.b_2();
		this.idleCheckDone = new AtomicBoolean(false);

		StateMapInitializer stateMapSupplier = new StateMapInitializer(0, this);
		this.stateMapLazy = new iw.n_2<>(stateMapSupplier);
		SyncStateInitializer syncStateSupplier = new SyncStateInitializer(0, this);
		this.syncStateLazy = new iw.n_2<>(syncStateSupplier);
	}

	@Override
	public final ov.a_2 syncStorage(StorageInfo storage) {

		// The catalog's MANUAL sync is chained by f() to the controller's storage tracking, which
		// carries a StreamRestartAction. That result is then chained to a store commit.
		fv.a_2 pullComplete = this.catalog.syncStorage(storage, SyncTrigger.MANUAL);
		StreamController<K, T, I> controller = this.streamController;
		fv.a_2 pushComplete = pullComplete.f(controller.store.trackStorage(storage).h(new StreamRestartAction(controller)));
		fv.a_2 refreshCatalog = this.store.commit();
		return pushComplete.f(refreshCatalog);
	}

	@Override
	public final ov.a_2 refreshCatalog() {

		// Chained by f() in this order: a CallableTask in ov.k_2, the controller store's clear(),
		// then each storage that passes StorageFilter mapped through ResolveFunction, then
		// rebuildIndex() and commit().
		CallableTask callableTask = new CallableTask(this);
		ov.k_2 operationSource = new ov.k_2(callableTask);
		fv.a_2 clearTracker = this.streamController.store.clear();
		fv.a_2 loadAndClear = operationSource.f(clearTracker);

		ResolveFunction resolveFunction = new ResolveFunction(this);
		tv.t_2 storages = this.catalog.storages();
		rv.h_2 filteredStorages = new rv.h_2<>(storages, StorageFilter.INSTANCE);
		CompletableMapper logic = new CompletableMapper(resolveFunction);
		sv.v_2 flowableProcessor2 = new sv.v_2<>(filteredStorages, logic);
		fv.a_2 processAndLoad = loadAndClear.f(flowableProcessor2);
		ov.a_2 finalResult = processAndLoad.f(this.store.rebuildIndex()).f(this.store.commit());
		return finalResult;
	}

	@Override
	public final fv.l_2<Map<I, ld.SyncState>> observeSyncStates() {
		fv.l_2<Map<I, ld.SyncState>> businessLogic = (fv.l_2) this.stateMapLazy.getValue();
		return businessLogic;
	}

	@Override
	public final void stop() {
		StreamController<K, T, I> controller = this.streamController;
		controller.resetIfActive();
		// Resets only when the controller is active, then calls restartIfNeeded with false and
		// code 4. setSyncEnabled(true) and the day-old idle check pass the same code.
		StreamController.restartIfNeeded(controller, false, 4);
	}

	@Override
	public final fv.a_2 removeItem(ItemRef<K> id, long area) {
		List keys = Collections.singletonList(id);
		if (keys.isEmpty()) {
			return ov.g_2.l;
		}
		// ItemsRemovedAction gets the same one-element list that was passed to removeItems.
		return this.store.removeItems(keys, area).h(new ItemsRemovedAction(this, keys));
	}

	@Override
	public final fv.a_2 updateCatalog(long area, ArrayList metadata, List ids) {
		// Returns ov.g_2.l only when both lists are empty. If either list has entries, the call
		// reaches updateItems.
		if (ids.isEmpty() && metadata.isEmpty()) {
			return ov.g_2.l;
		}
		return this.store.updateItems(area, metadata, ids).h(new ItemsUpdatedAction(ids, metadata, this));
	}

	@Override
	public final boolean isRunning() {
		// Unboxes the value held in pausedSubject, which is the flag setPaused writes.
		return ((Boolean) this.pausedSubject.E()).booleanValue();
	}

	@Override
	public final tv.h_2 syncIfNeeded() {

		StreamController<K, T, I> controller = this.streamController;
		fv.q_2 outcome;

		// The item check, the state read and the choice between rescheduling and building a stream
		// all happen under the controller's lock.
		synchronized (controller) {
			if (!controller.source.hasItems()) {
				outcome = fv.q_2.e(SyncOutcome.COMPLETED);
			} else {
				SyncState syncState = (SyncState) controller.stateSubject.E();
				// In Running, Queued or Preparing, the pending ids go to the scheduler with 120000
				// ms (2 minutes) and COMPLETED is returned instead of a new stream. Any other
				// state builds the stream.
				if ((!(syncState instanceof SyncState.Running) && !(syncState instanceof SyncState.Queued) && !(syncState instanceof SyncState.Preparing) ? 0 : 1) != 0) {
					controller.source.getClass();
					SyncScheduler timer = controller.timer;
					LinkedList itemIds = controller.source.pendingIds();
					timer.schedule(itemIds, 120000L);
					outcome = fv.q_2.e(SyncOutcome.COMPLETED);
				} else {
					outcome = controller.buildStream();
				}
			}

		}
		// SyncResultConsumer is attached outside the lock, to whichever outcome was chosen.
		tv.h_2 result = new tv.h_2<>(outcome, new SyncResultConsumer(this));
		return result;
	}

	/** Run by loadAll before it reloads: cancels all work, as refreshCatalog does. */
	@Override
	public final void run() {
		cancelAll();
	}

	/** ResolveFunction: makes a connected storage ready to sync again. */
	public final fv.a_2 prepareStorage(StorageInfo storage) {
		return this.catalog.prepareStorage(storage);
	}

	@Override
	public final ov.r_2 loadAll() {

		// Follows the same chain as refreshCatalog, except that each storage is reloaded by id
		// through LoadRequestFunction. A RunnableAction bound to this is attached at the end.
		CatalogSyncCall catalogSyncCall = new CatalogSyncCall(this);
		ov.k_2 syncCall = new ov.k_2(catalogSyncCall);
		fv.a_2 reloadFlow = this.streamController.store.clear();
		fv.a_2 reloadTaskIds = syncCall.f(reloadFlow);

		LoadRequestFunction request = new LoadRequestFunction(this);
		tv.t_2 flowableSource = this.catalog.storages();
		rv.h_2 mapToCatalogOperation = new rv.h_2<>(flowableSource, StorageFilter.INSTANCE);
		CompletableMapper test = new CompletableMapper(request);
		sv.v_2 processAndReload = new sv.v_2<>(mapToCatalogOperation, test);
		fv.a_2 applyResults = reloadTaskIds.f(processAndReload);
		fv.a_2 processAndLog = applyResults.f(this.store.rebuildIndex()).f(this.store.commit());
		ov.r_2 result = processAndLog.h(new RunnableAction(this));
		return result;
	}

	@Override
	public final void setPaused(boolean status) {
		this.pausedSubject.f(status);
	}

	@Override
	public final fv.l_2<List<StorageTask>> observeTasks() {
		return this.catalog.observeTasks();
	}

	@Override
	public final fv.l_2<Integer> observeCount() {

		fv.l_2<Integer> related = this.streamController.store.observeCount();
		return related;
	}

	@Override
	public final fv.l_2<List<CacheEntry<K>>> observeCacheEntries() {
		StreamController<K, T, I> controller = this.streamController;
		return controller.store.observeEntries();
	}

	@Override
	public final List<Integer> getTaskIds() {
		return this.catalog.taskIds();
	}

	@Override
	public final boolean isAutoRetry() {
		return this.settings.isAutoRetry();
	}

	@Override
	public final boolean isSyncEnabled() {
		return this.config.isEnabled();
	}

	@Override
	public final void setSyncEnabled(boolean enabled) {
		// Returns without action when the setting already matches, so repeated calls neither
		// restart nor stop the controller.
		if (this.config.isEnabled() == enabled) {
			return;
		}
		this.config.setEnabled(enabled);
		StreamController<K, T, I> controller = this.streamController;
		if (enabled) {
			StreamController.restartIfNeeded(controller, false, 4);
			return;
		}
		// On disable, the controller stops first. The commit is then wrapped in ov.q_2 with
		// lv.a_2.f and l() is called on it here, so nothing is returned to the caller.
		controller.stop();
		fv.a_2 commit = this.store.commit();
		commit.getClass();
		ov.q_2 onFull = new ov.q_2(commit, lv.a_2.f);
		onFull.l();
	}

	@Override
	public final fv.a_2 pushTask(StorageInfo storage) {
		return this.catalog.pushStorage(storage);
	}

	@Override
	public final ov.r_2 fetchItem(StorageRef id) {
		return this.catalog.fetch(id).h(new FetchCompletionAction(0, this));
	}

	@Override
	public final ov.a_2 pullTask(StorageInfo storage) {

		StreamController<K, T, I> controller = this.streamController;
		// Unlike syncStorage, the controller tracks the storage (with its StreamRestartAction)
		// before the catalog pull. The commit comes last.
		fv.a_2 clearTracker = controller.store.trackStorage(storage).h(new StreamRestartAction(controller));
		fv.a_2 kotlinJob = this.catalog.pullStorage(storage);
		fv.a_2 updateOperation7 = clearTracker.f(kotlinJob);
		fv.a_2 coroutineState = this.store.commit();
		ov.a_2 finishTask = updateOperation7.f(coroutineState);
		return finishTask;
	}

	@Override
	public final List<SyncFilter> getFilters() {
		return this.config.getFilters();
	}

	@Override
	public final void setFilter(SyncFilter key, boolean asyncResult) {

		config.setFilter(key, asyncResult);
		// The scheduler is told only after config has changed, and it receives the updated filter
		// list read back from config.
		timer.onFilterChanged(key, config.getFilters());
	}

	@Override
	public final void restart(boolean compareAndSet) {
		StreamController.restartIfNeeded(this.streamController, compareAndSet, 4);
	}

	@Override
	public final fv.a_2 removeKeys(List<? extends K> value, long area) {
		if (value.isEmpty()) {
			return ov.g_2.l;
		}
		// DeferredTaskRunnable gets the same keys that invalidateKeys received.
		DeferredTaskRunnable test2 = new DeferredTaskRunnable(this, value);
		return this.store.invalidateKeys(value, area).h(test2);
	}

	@Override
	public final fv.l_2<SyncState> observeState() {
		fv.l_2<SyncState> saved = (fv.l_2) this.syncStateLazy.getValue();
		return saved;
	}

	@Override
	public final tv.t_2 streamContent(Long timeoutStorage) {
		StreamController<K, T, I> controller = this.streamController;
		fw.b_2 resumeSignal = controller.source.observeItems();
		StreamingContentSupplier taskLabelProvider = new StreamingContentSupplier(controller, timeoutStorage);
		resumeSignal.getClass();
		sv.x_2 activeFlow = new sv.x_2<>(resumeSignal, taskLabelProvider);
		// Each value from the source's observeItems() is mapped through a StreamingContentSupplier
		// holding the optional timeout. The result is then passed through k() and i() with the
		// controller's mainScheduler.
		return activeFlow.k().i(controller.mainScheduler);
	}

	@Override
	public final boolean hasPendingTasks() {
		boolean isItemInView = false;
		// When sync is disabled this returns false without asking the catalog. Otherwise it reads
		// the catalog's Boolean back with b() on an nv.e_2 observer.
		if (this.config.isEnabled()) {
			fv.q_2 composite = this.catalog.hasPendingTasks();
			nv.e_2<Boolean> observer = new nv.e_2<Boolean>(1);
			composite.a(observer);
			Boolean flow = (Boolean) observer.b();
			isItemInView = flow;
		}
		return isItemInView;
	}

	@Override
	public final void start() {
		gv.b_2 subscriptions = this.subscriptions;
		// A second start() returns here once subscriptions reports a count above zero.
		if (subscriptions.h() > 0) {
			return;
		}
		StreamController<K, T, I> controller = this.streamController;

		// RunningStateCombiner merges the controller store's changes with the controller's running
		// signal. The result is the second input to StateFlags.
		fv.l_2 timeoutEmitter = fv.l_2.h(controller.store.observeChanges(), controller.controller.observeRunning(), RunningStateCombiner.INSTANCE);
		timeoutEmitter.getClass();
		sv.j timeoutFlow = new sv.j<>(timeoutEmitter, lv.a_2.a);

		StateFlagsFactory timer = StateFlagsFactory.INSTANCE;

		// StateFlagsFactory places the paused subject, the running signal, config enabled and
		// catalog loaded into forced, pending, enabled and loaded, in that order.
		fv.l_2 stateFlags = fv.l_2.e(this.pausedSubject, timeoutFlow, this.config.observeEnabled(),
				this.catalog.observeLoaded(), timer);

		stateFlags.getClass();

		sv.j timeoutChecker = new sv.j<>(stateFlags, StateFlagsExtractor.INSTANCE);

		jv.g_2 consumer = new jv.g_2() {

			@Override
			public final void accept(Object obj) {

				StateFlags state = (StateFlags) obj;

				CatalogRepository<K, T, I> repository = CatalogRepository.this;

				StreamController<K, T, I> stream = repository.streamController;

				boolean isLocked = state.enabled;
				boolean forceRefresh = state.loaded;

				// Nothing happens unless both enabled and loaded are set. For example, forced=true
				// with pending=true restarts with code 7, and forced=false with pending=true does
				// nothing. Any pending=false goes to the idle check.
				if (isLocked && forceRefresh) {

					if (state.forced && state.pending) {
						StreamController.restartIfNeeded(stream, false, 7);
					} else if (!state.pending) {
						// checked once per start: restart when the last sync is more than a day old
						if (repository.idleCheckDone.compareAndSet(false, true)) {
							long start = repository.settings.lastSyncTime();
							long end = System.currentTimeMillis();
							long delta = end - start;
							SyncConfig config = repository.config;
							config.getClass();
							// 86400000 ms is 24 hours. A last sync 25 hours ago gives a delta of
							// 90000000 and restarts with code 4. One 23 hours ago does nothing and
							// is not checked again, because the flag is already set.
							if (delta > 86400000) {
								StreamController.restartIfNeeded(stream, false, 4);
							}
						}
					}
				}
			}
		};

		// subManager is added to subscriptions after timeoutChecker.b(...), so any later start()
		// sees a count above zero.
		nv.m_2 subManager = new nv.m_2<>(consumer, lv.a_2.e);
		timeoutChecker.b(subManager);
		subscriptions.a(subManager);
	}

	@Override
	public final void reset() {
		// Uses code 7, as start()'s forced-and-pending branch does, rather than the 4 used by
		// stop() and restart().
		StreamController.restartIfNeeded(this.streamController, false, 7);
	}

	@Override
	public final fv.a_2 applyChanges(List metadataUpdates, List newItems, ArrayList deletedIds, long area) {

		// Returns ov.g_2.l only when all three lists are empty. With no deleted ids,
		// ChangesAppliedAction is attached directly to ov.g_2.l and the store is skipped;
		// otherwise it follows removeItems.
		if (metadataUpdates.isEmpty() && newItems.isEmpty() && deletedIds.isEmpty()) {
			return ov.g_2.l;
		}

		fv.a_2 processOperation;
		if (deletedIds.isEmpty()) {
			processOperation = ov.g_2.l;
		} else {
			processOperation = this.store.removeItems(deletedIds, area);
		}

		ChangesAppliedAction storePreferences = new ChangesAppliedAction(metadataUpdates, newItems, deletedIds, this);
		fv.a_2 updateAsyncTask = processOperation.h(storePreferences);
		fv.a_2 processFinalResult = updateAsyncTask;
		return processFinalResult;
	}

	@Override
	public final void flush() {
		this.streamController.stop();
	}

	@Override
	public final sv.i0_2 observeStateFor(java.lang.Object obj) {
		fv.l_2 flowable = (fv.l_2) this.stateMapLazy.getValue();
		// Applies a KeyLookup tagged 1, holding the requested key, through q() to the same
		// state-map stream that observeSyncStates returns.
		KeyLookup flowableProcessor = new KeyLookup(1, obj);
		return flowable.q(flowableProcessor);
	}

	@Override
	public final fv.a_2 removeFileId(FileId fileId, long area) {
		// Goes through dropKeys, so it gets the same empty check and KeysDroppedAction.
		return dropKeys((List) Collections.singletonList(fileId), area);
	}

	@Override
	public final void cancelAll() {
		StreamController<K, T, I> controller = this.streamController;
		// Under the controller lock, any current subscription goes to kv.b_2.f and stopSubject
		// receives iw.z_2.a. Pending ids are then rescheduled with 7200000 ms (2 hours), against
		// the 2 minutes syncIfNeeded uses.
		synchronized (controller) {
			nv.l_2 subscription = controller.subscription;
			if (subscription != null) {
				kv.b_2.f(subscription);
			}
			controller.stopSubject.f(iw.z_2.a);
			SyncScheduler scheduler = controller.timer;
			LinkedList itemIds = controller.source.pendingIds();
			controller.source.getClass();
			scheduler.schedule(itemIds, 7200000L);
		}
	}

	@Override
	public final fv.a_2 dropKeys(List<? extends K> keys, long area) {

		if (keys.isEmpty()) {
			return ov.g_2.l;
		}
		// KeysDroppedAction receives the same keys that were passed to the store's dropKeys.
		return this.store.dropKeys(keys, area).h(new KeysDroppedAction(this, keys));
	}
}
