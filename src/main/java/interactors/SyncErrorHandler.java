package interactors;

/** Handles sync errors for the player side; holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class SyncErrorHandler {
    public final logging.Analytics analytics;

    public SyncErrorHandler(logging.Analytics analytics) {
        this.analytics = analytics;
    }
}
