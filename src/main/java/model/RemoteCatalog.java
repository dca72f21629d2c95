package model;

import java.util.Map;
import java.util.Set;

/**
 * The catalog stored on the remote side (the audio_library.json snapshot): its format version,
 * modify time, items, remove/restore records and key changes. Callers use two sets of names.
 */
public final class RemoteCatalog<K, T> {
    public final int version;
    public final int revision;
    public final long modifyTime;
    public final Map<K, T> items;
    public final Map<K, RemoveInfo> removeRecords;
    public final Map<K, RemoveInfo> removedFiles;
    public final Map<K, RestoredRecord> restoredRecords;
    public final Map<K, RestoredRecord> restoredFiles;
    public final Set<KeyChangeRecord<K>> keyChangeRecords;
    public final Set<KeyChangeRecord<K>> keyChanges;

    public RemoteCatalog(int version, long modifyTime, Map<K, T> items, Map<K, RemoveInfo> removeRecords,
                         Map<K, RestoredRecord> restoredRecords, Set<KeyChangeRecord<K>> keyChangeRecords) {
        this.version = version;
        this.revision = version;
        this.modifyTime = modifyTime;
        this.items = items;
        this.removeRecords = removeRecords;
        this.removedFiles = removeRecords;
        this.restoredRecords = restoredRecords;
        this.restoredFiles = restoredRecords;
        this.keyChangeRecords = keyChangeRecords;
        this.keyChanges = keyChangeRecords;
    }
}
