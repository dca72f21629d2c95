package syncsources;

/** Schedules sync runs; holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class SyncScheduler {
    public final android.content.Context context;

    public SyncScheduler(android.content.Context context) {
        this.context = context;
    }
}
