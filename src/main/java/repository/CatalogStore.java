package repository;

import java.util.List;

/**
 * The local catalog records of the sync (file_sync db: delete, restore and key change records,
 * pending remote item updates) as the sync engine writes them; time is in ms.
 */
public interface CatalogStore<K, T, I> {
    /** Records the keys as deleted locally at time. */
    fv.a_2 removeItems(List keys, long time);

    /** Records the items (metadata, ids alike) as changed locally at time. */
    fv.a_2 updateItems(long time, List metadata, List ids);

    /** Records the keys as restored (present again) at time. */
    fv.a_2 invalidateKeys(List keys, long time);

    /** Records the files as deleted from the library at time (SyncEngine.removeFileId), dropping their other records. */
    fv.a_2 dropKeys(List keys, long time);

    /** Drops records that no longer say anything (a restore after a delete of the same key). */
    fv.a_2 rebuildIndex();

    /** Makes the written records visible to the next merge. */
    fv.a_2 commit();

    /** Writes a merge's local changes (records and library entries) below the local root scope. */
    fv.a_2 applyLocal(model.LocalCatalog localCatalog, result.LocalMergeOutput changes, String scope);
}
