package app.sync;

import app.storage.StorageInfo;

/** A connected storage with its space usage and, when sync with it is stopped, the reason. */
public final class SyncItem {
    public final StorageInfo info;
    public final SyncOptions space;
    public final SyncReasonDetail disabled;

    public SyncItem(StorageInfo info, SyncOptions space, SyncReasonDetail disabled) {
        this.info = info;
        this.space = space;
        this.disabled = disabled;
    }

    public StorageInfo getInfo() {
        return info;
    }

    public boolean isEnabled() {
        return disabled == null;
    }

    @Override
    public String toString() {
        return "SyncItem(" + info + ", " + space + ", " + disabled + ")";
    }
}
