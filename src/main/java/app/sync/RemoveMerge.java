package app.sync;

import java.util.HashMap;

/**
 * Step 5 of CatalogMergeTask for SyncPlanner.planActions: the merged remove records, and the keys
 * whose removal conflicts with a change on the local (input) or remote (output) side.
 */
public final class RemoveMerge {
    public final HashMap removeRecords;
    public final HashMap inputConflicts;
    public final HashMap outputConflicts;

    public RemoveMerge(HashMap removeRecords, HashMap inputConflicts, HashMap outputConflicts) {
        this.removeRecords = removeRecords;
        this.inputConflicts = inputConflicts;
        this.outputConflicts = outputConflicts;
    }
}
