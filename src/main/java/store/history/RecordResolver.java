package store.history;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import model.KeyChangeRecord;

public final class RecordResolver {

	/**
	 * Walks back through the earlier records in the list to the change this record started from
	 * and returns its source key and previous time.
	 */
	public static final Pair resolveLastKey(KeyChangeRecord k, final ArrayList order, final int newestChangeIndex) {
		// This is a single backward pass. A link is followed only if its record sits at a lower
		// index than the record it leads to. The walk stops once previousTime is null.
		for (int i = newestChangeIndex - 1; -1 < i; i--) {
			if (k.previousTime == null) {
				break;
			}
			final KeyChangeRecord change = (KeyChangeRecord) order.get(i);
			if (Intrinsics.areEqual(k.key, change.nextKey)) {
				final long v = change.time;
				if (k.previousTime != null && v == k.previousTime.longValue()) {
					k = change;
				}
			}
		}
		return new Pair(k.key, k.previousTime);
	}
}
