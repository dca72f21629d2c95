/*
 * Comparator ordering KeyChangeRecords by ascending time; any other element type throws a
 * ClassCastException.
 */
package store.history;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import model.KeyChangeRecord;

public final class TimeComparator<T> implements Comparator {

	@Override
	public final int compare(final Object a, final Object b) {
		return ComparisonsKt.compareValues(((KeyChangeRecord) a).time, ((KeyChangeRecord) b).time);
	}
}
