package storage;

/** Why a storage is synced. */
public enum SyncTrigger {
    MANUAL
}
