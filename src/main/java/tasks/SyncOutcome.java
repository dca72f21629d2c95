package tasks;

/** How CatalogRepository.syncIfNeeded ended. */
public enum SyncOutcome {
    COMPLETED, FAILED
}
