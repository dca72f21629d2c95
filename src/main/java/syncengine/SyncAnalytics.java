package syncengine;

/** Reports sync events to analytics; holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class SyncAnalytics {
    public final logging.Analytics analytics;

    public SyncAnalytics(logging.Analytics analytics) {
        this.analytics = analytics;
    }
}
