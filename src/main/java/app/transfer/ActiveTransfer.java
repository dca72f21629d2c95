package app.transfer;

import app.storage.StorageInfo;

/** A file being transferred now: its direction, its storage and the run's result stream. */
public final class ActiveTransfer {
    public final TransferType type;
    public final StorageInfo storage;
    public final sv.p0_2 result;

    public ActiveTransfer(TransferType type, StorageInfo storage, sv.p0_2 result) {
        this.type = type;
        this.storage = storage;
        this.result = result;
    }
}
