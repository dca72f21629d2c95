package syncsources;

/** The sync settings as the sync graph provides them (app.sync2.SyncSettingsStore). */
public interface SyncScheduler extends app.sync.core.SyncSource {
}
