package app.syncdata;

import app.remotestorage.status.DisableReason;

/**
 * A row of remote_storages in the spelling SyncItemMapper reads: kind = type, name = remote root
 * path, path = local root path, key = credentials, options/extra = used/total space, stopReason
 * and detail = the disable reason and its description.
 */
public class SyncRecord {
    public final long id;
    public final int kind;
    public final String name;
    public final String path;
    public final String key;
    public final long options;
    public final long extra;
    public final DisableReason stopReason;
    public final String detail;

    public SyncRecord(long id, int kind, String name, String path, String key, long options, long extra,
            DisableReason stopReason, String detail) {
        this.id = id;
        this.kind = kind;
        this.name = name;
        this.path = path;
        this.key = key;
        this.options = options;
        this.extra = extra;
        this.stopReason = stopReason;
        this.detail = detail;
    }
}
