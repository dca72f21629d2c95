package store.history;

/** Which side's catalog item wins when both changed (KeyRecordRules.mergeRecords). */
public enum ConflictPriority {
    LOCAL_NEWER,
    REMOTE_NEWER,
    EQUAL
}
