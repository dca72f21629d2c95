/*
 * Holds one remote_storages row as read by StorageRows.read. It keeps every column in its own
 * fields and also passes them to SyncRecord.
 */
package app.remotestorage.model;

import app.remotestorage.status.DisableReason;
import app.syncdata.SyncRecord;

/** One row of remote_storages. */
public final class RemoteStorage extends SyncRecord {
    public final int type;
    public final String storageKey;
    public final String credentials;
    public final String localRootPath;
    public final String remoteRootPath;
    public final long usedSpace;
    public final long totalSpace;
    public final long attachDate;
    public final DisableReason disableReason;
    public final String disableReasonDescription;

    public RemoteStorage(long id, int type, String storageKey, String credentials, String localRootPath,
            String remoteRootPath, long usedSpace, long totalSpace, long attachDate,
            DisableReason disableReason, String disableReasonDescription) {
        // The superclass takes these values in a different order from this constructor:
        // remoteRootPath comes before localRootPath, and storageKey and attachDate are not passed
        // at all.
        super(id, type, remoteRootPath, localRootPath, credentials, usedSpace, totalSpace, disableReason,
                disableReasonDescription);
        this.type = type;
        this.storageKey = storageKey;
        this.credentials = credentials;
        this.localRootPath = localRootPath;
        this.remoteRootPath = remoteRootPath;
        this.usedSpace = usedSpace;
        this.totalSpace = totalSpace;
        this.attachDate = attachDate;
        this.disableReason = disableReason;
        this.disableReasonDescription = disableReasonDescription;
    }

    @Override
    public String toString() {
        // The text leaves out credentials, the space figures and the description.
        return "RemoteStorage(id=" + id + ", type=" + type + ", key=" + storageKey + ", local=" + localRootPath
                + ", remote=" + remoteRootPath + ", disabled=" + disableReason + ")";
    }
}
