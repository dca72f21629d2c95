package syncstate;

/** The sync task journal of the sync graph; holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class SyncTask {
    public final android.content.Context context;
    public final app.sync.SyncState syncState;
    public final logging.Analytics analytics;

    public SyncTask(android.content.Context context, app.sync.SyncState syncState, logging.Analytics analytics) {
        this.context = context;
        this.syncState = syncState;
        this.analytics = analytics;
    }
}
