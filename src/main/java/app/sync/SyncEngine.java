package app.sync;

import app.catalog.ItemKey;
import app.core.SyncTarget;
import app.files.FileId;
import app.cache.CacheEntry;
import app.state.SyncState;
import app.storage.StorageInfo;
import app.storage.StorageListener;
import app.storage.StorageStatus;
import app.transfer.TransferStatus;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The long passed to addItems and removeItems is a time in milliseconds; the static helpers below
 * supply the current wall-clock time.
 */
public interface SyncEngine<K, T, I> {
  void stop();

  void setSuspended(boolean suspended);

  ov.r_2 awaitIdle();

  ov.r_2 addListener(StorageListener listener);

  fv.a_2 scheduleFile(FileId id, long expiry);

  fv.a_2 addItems(List<? extends K> keyModifyTimes, long after);

  fv.a_2 merge(List items1, List todo, ArrayList items2, long time);

  fv.l_2<Map<I, TransferStatus>> observeTransfers();

  fv.l_2<List<StorageStatus>> observeStorages();

  ov.a_2 attachStorage(StorageInfo storage);

  ov.a_2 detachStorage(StorageInfo storage);

  tv.h_2 fetchSummary();

  void flush();

  void cancelAll();

  ov.a_2 clearAll();

  fv.a_2 syncStorage(StorageInfo storage);

  List<SyncTarget> getTargets();

  tv.t_2 loadById(Long id);

  fv.l_2<SyncState> observeState();

  fv.l_2<Integer> observePendingCount();

  fv.l_2<List<CacheEntry<K>>> observeEntries();

  fv.a_2 removeItems(List<? extends K> keyModifyTimes, long after);

  fv.a_2 applyChanges(long time, ArrayList items, List changes);

  boolean isRunning();

  /**
   * Calls addItems with System.currentTimeMillis(), so items are stamped at call time.
   */
  static fv.a_2 addItems(SyncEngine self, 
      List todo) {
    return self.addItems(todo, System.currentTimeMillis());
  }

  /**
   * Calls removeItems with System.currentTimeMillis(), matching the addItems helper.
   */
  static fv.a_2 removeItems(SyncEngine self, 
      List todo) {
    return self.removeItems(todo, System.currentTimeMillis());
  }

  void setShowProgress(boolean show);

  boolean isSyncing();

  void start();

  void setTargetEnabled(SyncTarget target, boolean enabled);

  List<Integer> getIds();

  sv.i0_2 watch(Object probe);

  void setPaused(boolean paused);

  fv.a_2 scheduleItem(ItemKey<K> key, long time);

  boolean isIdle();

  boolean isEnabled();

  void reset();
}
