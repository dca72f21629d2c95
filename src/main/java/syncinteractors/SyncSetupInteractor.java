package syncinteractors;

/** The sync setup screen's interactor; holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class SyncSetupInteractor {
    public final syncstate.RemoteStoragesState remoteStoragesState;
    public final syncsources.StorageSync<files.FileId, filemeta.SettingValue, Long> storageSync;
    public final syncsources.SyncSources syncSources;
    public final syncsources.LocalRecordsSource<files.FileId> localRecordsSource;
    public final syncstate.RemoteFilesState remoteFilesState;

    public SyncSetupInteractor(syncstate.RemoteStoragesState remoteStoragesState, syncsources.StorageSync<files.FileId, filemeta.SettingValue, Long> storageSync, syncsources.SyncSources syncSources, syncsources.LocalRecordsSource<files.FileId> localRecordsSource, syncstate.RemoteFilesState remoteFilesState) {
        this.remoteStoragesState = remoteStoragesState;
        this.storageSync = storageSync;
        this.syncSources = syncSources;
        this.localRecordsSource = localRecordsSource;
        this.remoteFilesState = remoteFilesState;
    }
}
