/*
 * Keeps a remove time for a key only when it is newer than what two record maps already hold:
 * getNewestRecord picks the later of the key's two entries, and recordTime writes a fresh entry
 * into the output map.
 */
package store.history;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import model.KeyChangeRecord;
import model.RemoveInfo;

public final class RemoveRecords {

	public static final RemoveInfo getNewestRecord(final Object k, final Map l1, final Map l2) {
		final RemoveInfo newer2 = (RemoveInfo) l1.get(k);
		final RemoveInfo newer3 = (RemoveInfo) l2.get(k);
		if (newer3 == null && newer2 == null) {
			return null;
		} else if (newer3 == null) {
			return newer2;
		} else if (newer2 == null) {
			return newer3;
		} else {
			// On equal times the first map's record wins; with times 5 and 5, l1's entry is
			// returned.
			return newer3.time > newer2.time ? newer3 : newer2;
		}
	}

	public static final class KeySnapshot<K> {
		public final HashSet<KeyChangeRecord<K>> keys;
		public final HashMap<K, RemoveInfo> times;

		public KeySnapshot(final HashSet<KeyChangeRecord<K>> keys, final HashMap<K, RemoveInfo> times) {
			this.keys = keys;
			this.times = times;
		}
	}

	/**
	 * Equal times write nothing: with a newest time of 7, t = 7 is skipped and t = 8 is recorded.
	 */
	public static final void recordTime(final Object k, final long t, final Map l1, final Map l2, final HashMap m) {
		final RemoveInfo k1 = getNewestRecord(k, l1, l2);
		if (k1 == null || k1.time < t) {
			m.put(k, new RemoveInfo(t));
		}
	}
}
