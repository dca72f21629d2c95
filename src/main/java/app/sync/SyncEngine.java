/*
 * Contract for the sync engine. It covers lifecycle control, settings for enablement, pause and
 * filters, and catalog and key changes that return completion values. It also offers streams of
 * sync state, per-item states, tasks, counts and cache entries. Two static helpers fill the time
 * argument of removeKeys and dropKeys with the current clock.
 */
package app.sync;

import app.cache.CacheEntry;
import catalog.ItemRef;
import files.FileId;
import app.storage.StorageInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import model.SyncFilter;
import state.SyncState;
import storage.StorageRef;
import storage.StorageTask;

/**
 * The long passed to removeKeys and dropKeys is a time in milliseconds; the static helpers below
 * supply the current wall-clock time.
 */
public interface SyncEngine<K, T, I> {
  void stop();

  void setSyncEnabled(boolean enabled);

  ov.r_2 loadAll();

  ov.r_2 fetchItem(StorageRef id);

  fv.a_2 removeFileId(FileId id, long area);

  fv.a_2 removeKeys(List<? extends K> keys, long area);

  /**
   * deletedIds must be an ArrayList, while the other two lists accept any List.
   */
  fv.a_2 applyChanges(List metadataUpdates, List newItems, ArrayList deletedIds, long area);

  /**
   * Per-item states use ld.SyncState, a type separate from the imported state.SyncState that
   * observeState emits.
   */
  fv.l_2<Map<I, ld.SyncState>> observeSyncStates();

  fv.l_2<List<StorageTask>> observeTasks();

  ov.a_2 syncStorage(StorageInfo storage);

  ov.a_2 pullTask(StorageInfo storage);

  tv.h_2 syncIfNeeded();

  void flush();

  void cancelAll();

  ov.a_2 refreshCatalog();

  fv.a_2 pushTask(StorageInfo storage);

  List<SyncFilter> getFilters();

  tv.t_2 streamContent(Long timeoutStorage);

  fv.l_2<SyncState> observeState();

  fv.l_2<Integer> observeCount();

  fv.l_2<List<CacheEntry<K>>> observeCacheEntries();

  fv.a_2 dropKeys(List<? extends K> keys, long area);

  /**
   * metadata must be an ArrayList, while ids accepts any List.
   */
  fv.a_2 updateCatalog(long area, ArrayList metadata, List ids);

  boolean isRunning();

  /**
   * Calls removeKeys with System.currentTimeMillis(), so items are stamped at call time.
   */
  static fv.a_2 removeKeys(SyncEngine self, 
      List todo) {
    return self.removeKeys(todo, System.currentTimeMillis());
  }

  /**
   * Calls dropKeys with System.currentTimeMillis(), matching the removeKeys helper.
   */
  static fv.a_2 dropKeys(SyncEngine self, 
      List todo) {
    return self.dropKeys(todo, System.currentTimeMillis());
  }

  void restart(boolean compareAndSet);

  boolean hasPendingTasks();

  void start();

  void setFilter(SyncFilter key, boolean enabled);

  List<Integer> getTaskIds();

  sv.i0_2 observeStateFor(Object probe);

  void setPaused(boolean paused);

  /**
   * This single-key removal is not covered by the static helpers, so callers supply the time
   * themselves.
   */
  fv.a_2 removeItem(ItemRef<K> key, long area);

  boolean isAutoRetry();

  boolean isSyncEnabled();

  void reset();
}
