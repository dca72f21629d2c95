/*
 * Accepts an optional sync state only when it is present and its action is DOWNLOAD; an empty
 * optional yields false.
 */
package cn;

import ld.SyncAction;
import ld.SyncState;

public final class DownloadPredicate<T> implements jv.Predicate {
    public static final DownloadPredicate INSTANCE = new DownloadPredicate<>();

    @Override
    public final boolean test(Object o) {
        SyncState stateOpt = (SyncState) ((common.OptionalValue) o).value;
        SyncAction action = stateOpt != null ? stateOpt.action : null;
        return action == SyncAction.DOWNLOAD;
    }
}
