/*
 * Writes a key change into a KeyChangeHistory and into the caller's tracking collections. With no
 * earlier record, the update is added to both sets and appended as a KeyRecord under its source
 * key. Otherwise the earlier record is swapped out of the sets and logged as a ReplacedChange. Its
 * KeyRecord is deleted from the history and the update's KeyRecord is added in its place. A stored
 * removal for the path that affects the earlier record then becomes a RestoredRecord in both
 * removal maps.
 */
package store.history;

import app.sync.RecordSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import model.CatalogItem;
import model.KeyChangeRecord;
import model.RemoveInfo;
import model.ReplacedChange;
import model.RestoredRecord;

/**
 * Records a key change in the history and replaces the earlier change it supersedes.
 */
public final class HistoryUpdater<K, T extends CatalogItem> {

	public final KeyRecordRules<K, T> rules;
	public final RecordSource<K> keyIndex;

	public HistoryUpdater(KeyRecordRules<K, T> rules, RecordSource<K> keyIndex) {
		this.rules = rules;
		this.keyIndex = keyIndex;
	}

	/**
	 * Every collection argument is changed in place; existing may be null, but update is read at
	 * once and must not be.
	 */
	public final void applyChange(
			final KeyChangeRecord<K> existing,
			final KeyChangeRecord<K> update,
			final K path,
			final Map<K, ? extends RemoveInfo> initialRemovals,
			final KeyChangeHistory<K> nonLocalChangelog,
			final HashSet<KeyChangeRecord<K>> ongoingSource,
			final HashSet<KeyChangeRecord<K>> trackedChanges,
			final HashMap<K, RestoredRecord> trackedRemovals,
			final HashMap<K, RestoredRecord> nonMergedReference,
			final LinkedList<ReplacedChange<K>> ignoredDirtyAddressingFileSize) {

		final Long sourceRevision = update.previousTime;
		final long detectedAt = update.time;
		final K currentKey = update.key;
		final K nextKey = update.nextKey;
		final HashMap<K, ArrayList<KeyChangeHistory.KeyRecord<K>>> changelog = nonLocalChangelog.records;
		if (existing == null) { // no earlier change to replace: just add the new record
			ongoingSource.add(update);
			trackedChanges.add(update);
			ArrayList<KeyChangeHistory.KeyRecord<K>> value = changelog.get(currentKey);
			if (value == null) {
				ArrayList<KeyChangeHistory.KeyRecord<K>> keyRecords = new ArrayList<KeyChangeHistory.KeyRecord<K>>();
				changelog.put(currentKey, keyRecords);
				value = keyRecords;
			}
			final ArrayList<KeyChangeHistory.KeyRecord<K>> m = value;
			m.add(new KeyChangeHistory.KeyRecord<K>(nextKey, detectedAt, sourceRevision));
			return;
		}
		final K source1 = existing.key;
		ongoingSource.remove(existing);
		trackedChanges.remove(existing);
		trackedChanges.add(update);
		// Logged before the history is cleaned up, pairing the replaced record with the key the
		// update now leads to.
		ignoredDirtyAddressingFileSize.add(new ReplacedChange<K>(existing, nextKey));
		// drop the history entry written for the replaced change
		ArrayList<KeyChangeHistory.KeyRecord<K>> v1 = changelog.get(source1);
		if (v1 != null) {
			for (final KeyChangeHistory.KeyRecord<K> record : v1) {
				// Only the record that exactly matches the replaced change is dropped. For
				// example, existing A→B at time 10 with previous time 4 removes KeyRecord(B, 10,
				// 4) from A's list and leaves any other A records in place.
				if (Intrinsics.areEqual(record.next, existing.nextKey)) {
					if (record.time == existing.time && Intrinsics.areEqual(record.previousRecordTime, existing.previousTime)) {
						// Removing inside the for-each loop is safe only because the loop breaks
						// at once; going on would make the iterator throw
						// ConcurrentModificationException.
						v1.remove(record);
						break;
					}
				}
			}
			// A key left with no records is removed, so the changelog never holds empty lists.
			if (v1.isEmpty()) {
				changelog.remove(source1);
			}
		}
		ArrayList<KeyChangeHistory.KeyRecord<K>> value = changelog.get(currentKey);
		if (value == null) {
			ArrayList<KeyChangeHistory.KeyRecord<K>> keyRecords = new ArrayList<KeyChangeHistory.KeyRecord<K>>();
			changelog.put(currentKey, keyRecords);
			value = keyRecords;
		}
		value.add(new KeyChangeHistory.KeyRecord<K>(nextKey, detectedAt, sourceRevision));
		// a stored removal that affects the replaced change is restored for this key
		final RemoveInfo k = initialRemovals.get(path);
		if (k != null && rules.isAffectedBy(k, existing)) {
			// Carries over the removal's time; the same instance is stored in both maps.
			final RestoredRecord value1 = new RestoredRecord(k.time);
			trackedRemovals.put(path, value1);
			nonMergedReference.put(path, value1);
		}
	}
}
