package backend;

import app.cloud.CloudAccountInfo;
import app.storage.StorageInfo;
import app.sync.e2_2;
import files.FileId;
import model.RemoteCatalog;
import reactive.SyncObservable;
import reactive.SyncSource;
import reactive.WriteSource;
import result.RemoteMergeOutput;
import settings.SettingValue;

/**
 * One connected remote storage as the sync engine drives it: its snapshot (audio_library.json),
 * file transfers, account and file list. CacheStorage implements the snapshot and transfer part.
 * The Dropbox and the Drive backend name the other operations differently; each pair below is one
 * operation, and a backend overrides one name of each pair.
 */
public interface SnapshotBackend {
    /** Writes the catalog with the merge applied as the new snapshot. */
    SyncSource createChangeSetTask(RemoteCatalog catalog, RemoteMergeOutput merge);

    /** Downloads the remote file into the library; emits what the library's export returns. */
    WriteSource createWriteSource(Object fileId, StorageInfo info, Object extra, Long size, e2_2 options);

    SyncObservable<RemoteCatalog<FileId, SettingValue>> createSnapshotObservable(StorageInfo info);

    /** Uploads the library's file and records it as a pending remote item update. */
    SyncSource createCopyTask(Object fileId, StorageInfo info, long fileModifyTime, e2_2 options);

    void prepareSnapshot();

    // The account.
    default fv.q_2<CloudAccountInfo> getCredentials() {
        return listEntries();
    }

    default fv.q_2<CloudAccountInfo> listEntries() {
        return getCredentials();
    }

    // Disconnects the account (Dropbox revokes its token; Drive has nothing to do).
    default fv.a_2 openInput() {
        return emptyCompletable();
    }

    default fv.a_2 emptyCompletable() {
        return openInput();
    }

    // The files below the remote root, without the .smp-metadata folder.
    default tv.s_2 getMetadataFile() {
        return metadataFile();
    }

    default tv.s_2 metadataFile() {
        return getMetadataFile();
    }

    default fv.a_2 mergeRevisions(Object from, Object to, long keyModifyTime, e2_2 job) {
        return moveFile(from, to, keyModifyTime, job);
    }

    default fv.a_2 moveFile(Object from, Object to, long keyModifyTime, e2_2 job) {
        return mergeRevisions(from, to, keyModifyTime, job);
    }

    // Deletes the snapshot.
    default fv.a_2 listMetadata() {
        return uploadAudioLibrary();
    }

    default fv.a_2 uploadAudioLibrary() {
        return listMetadata();
    }

    default fv.a_2 getRevision(Object fileId, e2_2 job) {
        return deleteFile(fileId, job);
    }

    default fv.a_2 deleteFile(Object fileId, e2_2 job) {
        return getRevision(fileId, job);
    }

    // The names the engine's transfer steps call.
    default fv.a_2 upload(Object fileId, StorageInfo info, long fileModifyTime, e2_2 job) {
        return createCopyTask(fileId, info, fileModifyTime, job);
    }

    default fv.a_2 delete(Object fileId, e2_2 job) {
        return deleteFile(fileId, job);
    }

    default fv.a_2 applyRemote(RemoteCatalog catalog, RemoteMergeOutput merge) {
        return createChangeSetTask(catalog, merge);
    }
}
