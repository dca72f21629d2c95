package syncsources;

/** The kept sync state as the sync graph provides it (app.sync2.SyncStateStore). */
public interface FileMetadataSource extends app.sync.core.SyncController {
}
