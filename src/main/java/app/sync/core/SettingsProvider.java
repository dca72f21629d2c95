package app.sync.core;

import app.storage.StorageInfo;

/** Looks up the settings of a connected storage by its id. */
public interface SettingsProvider<K, T, I> {
    /** Throws when no storage has this id. */
    StorageInfo requireSyncSettings(long storageId);
}
