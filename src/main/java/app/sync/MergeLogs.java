package app.sync;

/** CatalogMergeTask's name for SyncLogger. */
public final class MergeLogs extends SyncLogger {
}
