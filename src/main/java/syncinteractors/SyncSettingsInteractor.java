package syncinteractors;

/** The sync settings screen's interactor; holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class SyncSettingsInteractor {
    public final app.sync.SyncEngine<files.FileId, filemeta.SettingValue, Long> syncEngine;
    public final syncsources.SyncSources syncSources;
    public final syncsources.RemoteSyncFiles remoteSyncFiles;
    public final syncsources.SyncScheduler syncScheduler;

    public SyncSettingsInteractor(app.sync.SyncEngine<files.FileId, filemeta.SettingValue, Long> syncEngine, syncsources.SyncSources syncSources, syncsources.RemoteSyncFiles remoteSyncFiles, syncsources.SyncScheduler syncScheduler) {
        this.syncEngine = syncEngine;
        this.syncSources = syncSources;
        this.remoteSyncFiles = remoteSyncFiles;
        this.syncScheduler = syncScheduler;
    }
}
