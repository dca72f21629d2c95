package app.sync2;

import app.storage.StorageInfo;
import data.StorageRepository;

/** Per-storage upkeep of the storage table. */
public final class StorageManager {
    public final StorageRepository repository;
    public final fv.p_2 scheduler;

    public StorageManager(StorageRepository repository, fv.p_2 scheduler) {
        this.repository = repository;
        this.scheduler = scheduler;
    }

    /** Forgets when the storage was last synced, so that its next sync is a full one. */
    public fv.a_2 clearTimestamp(StorageInfo storage) {
        return new ov.j(new ClearTimestampTask(this, storage)).o(scheduler);
    }
}
