package model;

import java.util.Map;
import java.util.Set;

/** The local side of a merge: catalog items, files on disk, and the local history records. */
public final class LocalCatalog<K, T> {
    public final Map<K, T> items;
    public final Map<K, FileInfo> files;
    public final Map<K, RemoveInfo> removeRecords;
    public final Map<K, RestoredRecord> restoredRecords;
    public final Set<KeyChangeRecord<K>> keyChangeRecords;

    public LocalCatalog(Map<K, T> items, Map<K, FileInfo> files, Map<K, RemoveInfo> removeRecords,
                        Map<K, RestoredRecord> restoredRecords, Set<KeyChangeRecord<K>> keyChangeRecords) {
        this.items = items;
        this.files = files;
        this.removeRecords = removeRecords;
        this.restoredRecords = restoredRecords;
        this.keyChangeRecords = keyChangeRecords;
    }
}
