/*
 * Two-argument predicate over a key and its RemoveInfo that checks the removal against five
 * per-key maps captured at construction: the latest and previous catalog items, the current and
 * previous FileInfo conditions, and the RestoredRecord snapshots. Every check is delegated to the
 * KeyRecordRules held by the given SyncPlanner. The answer is returned as a boxed Boolean. invoke
 * only reads the maps and never changes them.
 */
package store.history;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import model.CatalogItem;
import model.FileInfo;
import model.RemoveInfo;
import model.RestoredRecord;

public final class CombinedCheck implements Function2 {

	/**
	 * Declared as Object but cast to a Map in invoke, so anything that is not a Map fails there
	 * with a ClassCastException.
	 */
	public final Object latestRecords;
	public final SyncPlanner ruleSet;
	public final Map previousRecords;
	public final Map conditions;
	public final Map previousConditions;
	public final HashMap snapshots;

	public CombinedCheck(final Map latestRecords, final SyncPlanner ruleSet, final Map previousRecords, final Map conditions, final Map previousConditions,
			final HashMap snapshots) {
		this.latestRecords = latestRecords;
		this.ruleSet = ruleSet;
		this.previousRecords = previousRecords;
		this.conditions = conditions;
		this.previousConditions = previousConditions;
		this.snapshots = snapshots;

	}

	/**
	 * True when both stored items accept the removal, neither condition matches it
	 * and the stored snapshot is not affected by it.
	 */
	@Override
	public final Object invoke(final Object key, final Object value) {
		final RemoveInfo v = (RemoveInfo) value;
		final CatalogItem l = (CatalogItem) ((Map) latestRecords).get(key);
		// A key that is missing from a map, or mapped to null, passes that check, so a key no map
		// knows is judged only by isRelevantTo.
		final boolean res1 = l == null || ruleSet.rules.isCompatible(l, v);

		CatalogItem l1 = (CatalogItem) previousRecords.get(key);
		final boolean res2 = l1 == null || ruleSet.rules.isCompatible(l1, v);

		final FileInfo m2 = (FileInfo) conditions.get(key);
		final boolean c1 = m2 == null || !ruleSet.rules.matchesCondition(m2, v);

		final FileInfo m3 = (FileInfo) previousConditions.get(key);
		final boolean c2 = m3 == null || !ruleSet.rules.matchesCondition(m3, v);

		final RestoredRecord value1 = (RestoredRecord) snapshots.get(key);
		// Unlike the four checks above, this one has no null guard, so a key without a snapshot
		// passes null to isRelevantTo.
		final boolean removalCheck = ruleSet.rules.isRelevantTo(v, value1);
		return res1 && res2 && c1 && c2 && !removalCheck;
	}

	// CatalogMergeTask's name for invoke.
	public final Object isActual(final Object key, final Object value) {
		return invoke(key, value);
	}
}
