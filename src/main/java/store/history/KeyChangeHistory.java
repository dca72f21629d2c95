/*
 * Keeps a key-change history as a map from each key to KeyRecords, each holding the next key, the
 * change time and the time of the change it continued. Alongside it are a raw list of change
 * records and maps of transient removals. findRecord searches the record list from its end, while
 * resolveKeyAt follows next-key links forward from a key to the key and time it resolves to. The
 * object keeps the collections it is given rather than copies, so changes that HistoryUpdater
 * makes to them show here.
 */
package store.history;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import model.ItemState;
import model.KeyChangeRecord;
import model.RemoveInfo;

/**
 * History of key changes, stored per key as records pointing to the next key.
 */
public final class KeyChangeHistory<K> {

	/**
	 * Raw list whose elements findRecord casts to KeyChangeRecord.
	 */
	public final ArrayList order;

	public final HashMap<K, ArrayList<KeyRecord<K>>> records;

	public final HashSet<K> deletedKeys;

	public final HashMap<K, RemoveInfo> transientDeletedKeys;

	public final HashMap<K, RemoveInfo> transientUpdatedKeys;

	public final HashMap<K, RemoveInfo> transientInsertedKeys;

	/**
	 * Starts empty, unlike the other collections, which come from the caller.
	 */
	public final HashMap<K, ItemState<K>> cursors;

	/**
	 * The argument names differ from the fields: records becomes order, and nextRecords becomes
	 * records.
	 */
	public KeyChangeHistory(final ArrayList records, final HashMap nextRecords, final HashSet deletedKeys, final HashMap transientDeletedKeys,
			final HashMap transientUpdatedKeys, final HashMap transientInsertedKeys) {
		this.order = records;
		this.records = nextRecords;
		this.deletedKeys = deletedKeys;
		this.transientDeletedKeys = transientDeletedKeys;
		this.transientUpdatedKeys = transientUpdatedKeys;
		this.transientInsertedKeys = transientInsertedKeys;
		this.cursors = new HashMap<K, ItemState<K>>();
	}

	/**
	 * Returns the newest record leading to the given key that is contained in the given set.
	 */
	public final KeyChangeRecord<K> findRecord(final K path, final Set<? extends KeyChangeRecord<K>> records) {
		final List k;
		// Lists of zero or one element are copied as they are; longer ones are copied and
		// reversed, so the last-added match wins and order itself stays unchanged.
		if (order.size() <= 1) {
			k = CollectionsKt.toList(order);
		} else {
			k = CollectionsKt.toMutableList(order);
			Collections.reverse(k);
		}
		for (final KeyChangeRecord k1 : (List<KeyChangeRecord>) k) {
			if (Intrinsics.areEqual(k1.nextKey, path) && records.contains(k1)) {
				return k1;
			}
		}
		return null;
	}

	/**
	 * Follows the recorded changes from the given key and returns the resulting key with its time.
	 */
	public final ItemState<K> resolveKeyAt(K currentKey, final long time, final Long previousRevision) {
		final RemoveInfo deleted = transientDeletedKeys.get(currentKey);
		if (deleted != null) {
			final long v1 = deleted.time;
			// A transient deletion later than the requested time stops resolution at the current
			// key, which is reported with the deletion time.
			if (v1 > time) {
				return new ItemState<K>(v1, currentKey);
			}
		}
		final ArrayList<KeyRecord<K>> v = records.get(currentKey);
		if (v != null) {
			KeyRecord<K> nextChange = null;
			for (KeyRecord<K> change : v) {
				// Without a previous revision, the first record newer than time starts the walk;
				// with one, the first record continuing exactly from that revision starts it.
				if (previousRevision == null
						? change.time > time
						: change.previousRecordTime != null && change.previousRecordTime.longValue() == previousRevision.longValue()) {
					nextChange = change;
					break;
				}
			}
			if (nextChange != null) {
				long revision = nextChange.time;
				// With a previous revision the walk ignores time. For example, A:[(B,10,null)] and
				// B:[(C,15,10)] with resolveKeyAt(A, 5, null) go A→B at 10, then B→C at 15, and
				// return (15, C).
				while (nextChange != null && (previousRevision != null || nextChange.time >= time)) {
					revision = nextChange.time;
					currentKey = nextChange.next;
					final ArrayList<KeyRecord<K>> v1 = records.get(currentKey);
					KeyRecord<K> v2 = null;
					if (v1 != null) {
						for (KeyRecord<K> change : v1) {
							if (change.previousRecordTime != null && change.previousRecordTime.longValue() == revision) {
								v2 = change;
								break;
							}
						}
					}
					nextChange = v2;
				}
				return new ItemState<K>(revision, currentKey);
			}
		}
		// When no starting record is found, the key is unchanged and the revision is
		// previousRevision, or 0 when that is null.
		return new ItemState<K>(previousRevision != null ? previousRevision.longValue() : 0L, currentKey);
	}

	@Override
	public String toString() {
		return "KeyChangeHistory(records=" + records + ", transientDeletedKeys=" + transientDeletedKeys + ")";
	}

	public static final class KeyRecord<K> {
		public final K next;
		public final long time;
		public final Long previousRecordTime;

		public KeyRecord(final K next, final long time, final Long previousRecordTime) {
			this.next = next;
			this.time = time;
			this.previousRecordTime = previousRecordTime;
		}

		@Override
		public String toString() {
			return "KeyRecord(next=" + next + ", time=" + time + ", previousRecordTime=" + previousRecordTime + ")";
		}
	}

}
