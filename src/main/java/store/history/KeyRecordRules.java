package store.history;

import model.CatalogItem;
import model.FileInfo;
import model.KeyChangeRecord;
import model.RemoveInfo;
import model.RestoredRecord;
import settings.SettingValue;

/**
 * Rules used while merging key change records, removals and catalog items.
 */
public interface KeyRecordRules<K, T> {

	boolean isDeleted(RemoveInfo remove);

	boolean isNewerThan(CatalogItem cat1, CatalogItem cat2);

	/**
	 * CombinedCheck and ModifiedCheck pass the snapshot stored for the key directly, so the value
	 * may be null when no snapshot exists.
	 */
	boolean isRelevantTo(RemoveInfo r, RestoredRecord v);

	boolean isEmpty(RestoredRecord value);

	ConflictPriority mergeRecords(CatalogItem cat1, CatalogItem cat2);

	boolean isSameKeyRange(CatalogItem k, CatalogItem cat2);

	/** item: the key's catalog entry where the merge has one, else null. */
	boolean hasKey(K key, T item, app.storage.StorageInfo storage);

	boolean isValidRecord(KeyChangeRecord<K> key);

	boolean matchesCondition(FileInfo value, RemoveInfo r);

	/**
	 * When this returns true for a replaced change, HistoryUpdater restores the stored removal for
	 * that path.
	 */
	boolean isAffectedBy(RemoveInfo r, KeyChangeRecord<K> cr);

	String describeConflict(CatalogItem cat1, CatalogItem cat2);

	T openCursor(Object cur, FileInfo idx);

	long currentTime();

	boolean isCompatible(CatalogItem cat, RemoveInfo r);
}
