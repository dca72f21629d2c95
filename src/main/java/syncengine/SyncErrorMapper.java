package syncengine;

/** Maps sync failures to their reasons; holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class SyncErrorMapper {
    public SyncErrorMapper() {
    }
}
