package app.sync;

import app.remotestorage.status.DisableReason;

/** Why a storage is disabled, with the description stored beside the reason (may be null). */
public final class SyncReasonDetail {
    public final DisableReason reason;
    public final String description;

    public SyncReasonDetail(DisableReason reason, String description) {
        this.reason = reason;
        this.description = description;
    }

    @Override
    public String toString() {
        return "SyncReasonDetail(" + reason + ", " + description + ")";
    }
}
