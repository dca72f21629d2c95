package gi;

/** Whether a composition's file is on the device; stored in compositions.localFileStatus by its ordinal. */
public enum FileStatus {
    EXISTS,
    LIBRARY_ENTRY_ONLY
}
