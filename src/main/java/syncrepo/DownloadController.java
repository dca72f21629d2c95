/*
 * Bridges the library and the file sync database for each remote storage. readLocalCatalog builds
 * the local side of a merge from the library entries and three record tables, rekeyed below the
 * storage's local root, and applyLocal writes a merge result back after turning keys into full
 * library paths. removeItems, updateItems, invalidateKeys, dropKeys and rebuildIndex all go
 * through write, which runs fixed SQL per key. Keys take two forms, full paths in the library and
 * records and root-relative paths in the merge model; libraryKey and storageKey convert between
 * them.
 */
package syncrepo;

import java.util.List;

/**
 * Downloads of remote files into the library, and the local sync records (data.DefaultCatalogStore)
 * kept in the file sync database: delete, restore and pending remote update records by file key.
 */
public final class DownloadController extends gateways.StorageGateway implements data.DefaultCatalogStore {
    /**
     * Also passed to the superclass; readLocalCatalog loads entries from it and applyLocal sends
     * it the converted item changes.
     */
    public final repository.LibraryRepository libraryRepository;
    public final syncdata.RemoteStorageSource remoteStorageSource;
    /**
     * Passed to the actions built by write and applyLocal; readLocalCatalog runs its queries
     * directly on the calling thread.
     */
    public final fv.p_2 ioScheduler;

    public DownloadController(repository.LibraryRepository libraryRepository, syncdata.RemoteStorageSource remoteStorageSource, fv.p_2 ioScheduler) {
        super(libraryRepository);
        this.libraryRepository = libraryRepository;
        this.remoteStorageSource = remoteStorageSource;
        this.ioScheduler = ioScheduler;
    }

    /**
     * Turns any key into a string: an ItemRef gives its getKey value, anything else its
     * String.valueOf form.
     */
    static String keyOf(Object key) {
        return String.valueOf(key instanceof catalog.ItemRef ? ((catalog.ItemRef) key).getKey() : key);
    }

    /** Runs each statement once per key (bound as ?1, time as ?2), or the one statement once for null keys, in one transaction. */
    private fv.a_2 write(List keys, long time, String... statements) {
        // Each statement's arguments depend on whether its text contains ?2: with it the key and
        // time are bound, without it only the key, so the argument count matches the parameters
        // that statement names.
        return new ov.k_2(() -> remoteStorageSource.database.useConnection(false, true, (ww.l_2<k9.AndroidConnection, Object>) c -> {
            // With null keys only the first statement runs, once and without arguments, which
            // rebuildIndex relies on; an empty list runs nothing.
            if (keys == null) {
                c.database.execSQL(statements[0]);
            }
            // For each key every statement runs in order, so removeItems writes the delete record
            // before clearing that key's restore record.
            for (Object key : keys == null ? java.util.Collections.emptyList() : keys) {
                for (String sql : statements) {
                    c.database.execSQL(sql, sql.contains("?2") ? new Object[]{keyOf(key), time} : new Object[]{keyOf(key)});
                }
            }
            return null;
        })).o(ioScheduler);
    }

    /** A storage's keys are paths below its local root; the library's (and its records') are full folder paths. */
    public static files.FileId libraryKey(Object key, String root) {
        String path = keyOf(key);
        // Example: root Music and key Rock/a.mp3 give Music/Rock/a.mp3; an empty key gives Music
        // itself; a null or empty root leaves the key unchanged.
        return new files.FileId(root == null || root.isEmpty() ? path : path.isEmpty() ? root : root + "/" + path);
    }

    /** The storage key of a library key, or null when the file is not below root. */
    public static files.FileId storageKey(String path, String root) {
        if (root == null || root.isEmpty()) {
            return new files.FileId(path);
        }
        // Needs root plus a slash as prefix: with root Music, Music/Rock/a.mp3 gives Rock/a.mp3,
        // while Musical/b.mp3 and Music itself give null.
        return path.startsWith(root + "/") ? new files.FileId(path.substring(root.length() + 1)) : null;
    }

    /**
     * Copies each entry whose key lies below root into to under its storage key; entries outside
     * root are dropped.
     */
    private static void putBelow(java.util.Map to, java.util.Map from, String root) {
        for (Object e : from.entrySet()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) e;
            files.FileId key = storageKey(keyOf(entry.getKey()), root);
            if (key != null) {
                to.put(key, entry.getValue());
            }
        }
    }

    /** The local side of a storage's merge: the library entries and the records below its local root, keyed below it. */
    public model.LocalCatalog readLocalCatalog(app.storage.StorageInfo storage) {
        String root = storage.folder;
        // Both loaded maps are filtered to root by putBelow, so keys outside this storage never
        // reach the merge.
        iw.j<? extends java.util.Map, ? extends java.util.Map> entries = libraryRepository.loadEntries(root);
        app.db.query.LibraryDao sql = remoteStorageSource.fileSyncDao.sql;
        java.util.Map items = new java.util.HashMap();
        java.util.Map files = new java.util.HashMap();
        putBelow(items, entries.l, root);
        putBelow(files, entries.m, root);
        java.util.Map removes = new java.util.HashMap();
        java.util.Map restores = new java.util.HashMap();
        java.util.Set keyChanges = new java.util.HashSet();
        // Each record table is read whole and filtered in memory: rows whose key is not below root
        // are skipped, the rest keyed by their storage path.
        sql.run(false, "SELECT fileKey, time FROM delete_records", s -> {
            while (s.f0()) {
                files.FileId key = storageKey(s.N(0), root);
                if (key != null) removes.put(key, new model.RemoveInfo(s.getLong(1)));
            }
            return null;
        });
        sql.run(false, "SELECT fileKey, time FROM restore_records", s -> {
            while (s.f0()) {
                files.FileId key = storageKey(s.N(0), root);
                if (key != null) restores.put(key, new model.RestoredRecord(s.getLong(1)));
            }
            return null;
        });
        // A key change is kept only when both ends lie below root, so a move across the root's
        // edge is dropped from this storage's view; a null previousRecordTime stays null.
        sql.run(false, "SELECT keyFrom, keyTo, time, previousRecordTime FROM key_change_records", s -> {
            while (s.f0()) {
                files.FileId from = storageKey(s.N(0), root), to = storageKey(s.N(1), root);
                if (from != null && to != null) keyChanges.add(new model.KeyChangeRecord<>(from, to, s.getLong(2), s.isNull(3) ? null : s.getLong(3)));
            }
            return null;
        });
        return new model.LocalCatalog(items, files, removes, restores, keyChanges);
    }

    /**
     * Deleted record entries may arrive as pairs, in which case the first element is the key; any
     * other object is used as is.
     */
    private static Object keyOfPair(Object pair) {
        return pair instanceof iw.Pair ? ((iw.Pair) pair).first : pair;
    }

    /**
     * Records first (remove, restore and key change records added, dropped or re-pointed), then the
     * library entries: added, changed, removed and moved items (the files follow by their tasks).
     */
    @Override
    public fv.a_2 applyLocal(model.LocalCatalog localCatalog, result.LocalMergeOutput changes, String scope) {
        return new ov.k_2(() -> {
            app.db.query.LibraryDao sql = remoteStorageSource.fileSyncDao.sql;
            // Deletions run before additions in each table, so a key both deleted and re-added
            // ends with the new row; scope plays root's role in libraryKey.
            for (Object key : changes.deletedRemovedRecords) {
                sql.update("DELETE FROM delete_records WHERE fileKey = ?", keyOf(libraryKey(keyOfPair(key), scope)));
            }
            for (Object e : changes.addedRemovedRecords.entrySet()) {
                java.util.Map.Entry entry = (java.util.Map.Entry) e;
                sql.update("INSERT OR REPLACE INTO delete_records (fileKey, time) VALUES (?, ?)", keyOf(libraryKey(entry.getKey(), scope)),
                        ((model.RemoveInfo) entry.getValue()).time);
            }
            for (Object key : changes.deletedRestoredRecords) {
                sql.update("DELETE FROM restore_records WHERE fileKey = ?", keyOf(libraryKey(keyOfPair(key), scope)));
            }
            for (Object e : changes.addedRestoredRecords.entrySet()) {
                java.util.Map.Entry entry = (java.util.Map.Entry) e;
                sql.update("INSERT OR REPLACE INTO restore_records (fileKey, time) VALUES (?, ?)", keyOf(libraryKey(entry.getKey(), scope)),
                        ((model.RestoredRecord) entry.getValue()).time);
            }
            // Elements that are not KeyChangeRecord instances are skipped here and in the next
            // loop, as are non-ReplacedChange elements in the update loop.
            for (Object o : changes.deletedKeyRecords) {
                if (o instanceof model.KeyChangeRecord) {
                    model.KeyChangeRecord r = (model.KeyChangeRecord) o;
                    sql.update("DELETE FROM key_change_records WHERE keyFrom = ? AND keyTo = ? AND time = ?", keyOf(libraryKey(r.keyFrom, scope)),
                            keyOf(libraryKey(r.keyTo, scope)), r.time);
                }
            }
            for (Object o : changes.addedKeyRecords) {
                if (o instanceof model.KeyChangeRecord) {
                    model.KeyChangeRecord r = (model.KeyChangeRecord) o;
                    sql.update("INSERT OR REPLACE INTO key_change_records (keyFrom, keyTo, time, previousRecordTime) VALUES (?, ?, ?, ?)",
                            keyOf(libraryKey(r.keyFrom, scope)), keyOf(libraryKey(r.keyTo, scope)), r.time, r.previousRecordTime);
                }
            }
            for (Object o : changes.updatedKeyRecords) {
                if (o instanceof model.ReplacedChange) {
                    model.ReplacedChange c = (model.ReplacedChange) o;
                    // Re-points an existing row to nextKey, finding it by the old record's
                    // full-path keys and time; if no row matches, nothing changes.
                    sql.update("UPDATE key_change_records SET keyTo = ? WHERE keyFrom = ? AND keyTo = ? AND time = ?", keyOf(libraryKey(c.nextKey, scope)),
                            keyOf(libraryKey(c.record.keyFrom, scope)), keyOf(libraryKey(c.record.keyTo, scope)), c.record.time);
                }
            }
            // A LinkedHashMap keeps the merge's order of added items after their keys become
            // library paths.
            java.util.LinkedHashMap added = new java.util.LinkedHashMap();
            for (Object e : changes.addedItems.entrySet()) {
                added.put(libraryKey(((java.util.Map.Entry) e).getKey(), scope), ((java.util.Map.Entry) e).getValue());
            }
            java.util.ArrayList changed = new java.util.ArrayList();
            for (Object e : changes.changedItems.entrySet()) {
                java.util.Map.Entry entry = (java.util.Map.Entry) e;
                model.ItemUpdate update = (model.ItemUpdate) entry.getValue();
                changed.add(new changes.ChangedItem(libraryKey(entry.getKey(), scope), update.before, update.after));
            }
            java.util.ArrayList removed = new java.util.ArrayList();
            for (Object key : changes.deletedItems) {
                removed.add(libraryKey(key, scope));
            }
            java.util.ArrayList moved = new java.util.ArrayList();
            for (Object o : changes.changedKeys) {
                iw.Pair p = (iw.Pair) o;
                model.ItemState to = (model.ItemState) p.second;
                // Both the old key and the target state's key become library paths; the target's
                // time is kept.
                moved.add(new iw.j(libraryKey(p.first, scope), new model.ItemState<>(to.time, libraryKey(to.key, scope))));
            }
            // Only after all record writes does the library get the four converted change lists,
            // in one call.
            libraryRepository.updateEntries(added, changed, removed, moved);
            return null;
        }).o(ioScheduler);
    }

    @Override
    public fv.a_2 removeItems(List keys, long time) {
        // The key ends with a delete record and no restore record.
        return write(keys, time, "INSERT OR REPLACE INTO delete_records (fileKey, time) VALUES (?1, ?2)",
                "DELETE FROM restore_records WHERE fileKey = ?1");
    }

    @Override
    public fv.a_2 updateItems(long time, List metadata, List ids) {
        java.util.ArrayList keys = new java.util.ArrayList(metadata);
        keys.addAll(ids);
        // Example: key Music/Rock/a.mp3 matches a storage rooted at Music since its first six
        // characters are Music/, and the stored fileKey starts at position seven, Rock/a.mp3; a
        // key under no storage root inserts nothing, one under several roots gets a row per
        // storage.
        return write(keys, time, "INSERT OR REPLACE INTO pending_remote_item_updates (fileKey, fileModifyTime, storageId)"
                + " SELECT substr(?1, length(localRootPath) + 2), ?2, id FROM remote_storages"
                + " WHERE substr(?1, 1, length(localRootPath) + 1) = localRootPath || '/'");
    }

    @Override
    public fv.a_2 invalidateKeys(List keys, long time) {
        // The mirror of removeItems: the key ends with a restore record and no delete record.
        return write(keys, time, "INSERT OR REPLACE INTO restore_records (fileKey, time) VALUES (?1, ?2)",
                "DELETE FROM delete_records WHERE fileKey = ?1");
    }

    @Override
    public fv.a_2 dropKeys(List keys, long time) {
        // Like removeItems, and also deletes pending updates whose storage root, a slash and
        // fileKey rebuild this key, the rows updateItems queues for it.
        return write(keys, time, "INSERT OR REPLACE INTO delete_records (fileKey, time) VALUES (?1, ?2)", "DELETE FROM restore_records WHERE fileKey = ?1",
                "DELETE FROM pending_remote_item_updates WHERE EXISTS (SELECT 1 FROM remote_storages AS r"
                + " WHERE r.id = storageId AND r.localRootPath || '/' || fileKey = ?1)");
    }

    @Override
    public fv.a_2 rebuildIndex() {
        // Runs once with no arguments and drops each delete record whose key has a restore record
        // at the same or a later time, e.g. deleted at 100 and restored at 100 or 150.
        return write(null, 0, "DELETE FROM delete_records WHERE fileKey IN "
                + "(SELECT r.fileKey FROM restore_records r WHERE r.time >= delete_records.time)");
    }

    /** The records are written at once (write() runs in its own transaction), so nothing is left to flush. */
    @Override
    public fv.a_2 commit() {
        return ov.g_2.l;
    }
}
