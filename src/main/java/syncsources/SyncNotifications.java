package syncsources;

/** The notifications of the sync; holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class SyncNotifications {
    public final android.content.Context context;

    public SyncNotifications(android.content.Context context) {
        this.context = context;
    }
}
