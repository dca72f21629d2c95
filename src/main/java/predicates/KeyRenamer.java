package predicates;

import kotlin.jvm.functions.Function2;

/**
 * The (key, removal) predicate CatalogMergeTask hands to SyncPlanner.buildChangeSet: whether the
 * removal is actual for the key, as its CombinedCheck decides. The arity and the planner it was
 * made in are kept only as the callers pass them.
 */
public final class KeyRenamer {
    public final Function2 check;

    public KeyRenamer(int arity, Object planner, Function2 check) {
        this.check = check;
    }

    public Object test(Object key, Object removeInfo) {
        return check.invoke(key, removeInfo);
    }
}
