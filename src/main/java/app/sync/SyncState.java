package app.sync;

/** The persisted state of the file sync (app.sync2.SyncStateStore keeps it in preferences). */
public interface SyncState {
    void setCatalogSyncRequiredOnComplete(boolean required);

    void setLongTaskDetected(boolean longTaskDetected);

    fv.l_2<Boolean> observeCatalogSyncRequired();

    void setLastSyncTime(long time);

    boolean isLongTaskDetected();

    boolean isCatalogSyncRequired();

    void setCatalogSyncRequired(boolean required);

    long getLastSyncTime();

    boolean isCatalogSyncRequiredOnComplete();
}
