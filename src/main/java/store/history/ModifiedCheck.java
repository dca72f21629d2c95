/*
 * Two-argument function that casts the value to a RemoveInfo and looks up the key's
 * RestoredRecord, which is null when absent. It returns the boxed isRelevantTo result from the
 * SyncPlanner's rules.
 */
package store.history;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;
import model.RemoveInfo;
import model.RestoredRecord;

public final class ModifiedCheck implements Function2 {

	public final SyncPlanner rules;
	public final HashMap snapshots;

	public ModifiedCheck(final SyncPlanner rules, final HashMap snapshots) {
		this.rules = rules;
		this.snapshots = snapshots;

	}

	@Override
	public final Object invoke(final Object key, final Object value) {
		return rules.rules.isRelevantTo((RemoveInfo) value, (RestoredRecord) snapshots.get(key));
	}

	// SyncPlanner's name for invoke.
	public final Object test(final Object key, final Object value) {
		return invoke(key, value);
	}
}
