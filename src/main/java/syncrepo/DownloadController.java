package syncrepo;

import java.util.List;

/**
 * Downloads of remote files into the library, and the local sync records (data.DefaultCatalogStore)
 * kept in the file sync database: delete, restore and pending remote update records by file key.
 */
public final class DownloadController extends gateways.StorageGateway implements data.DefaultCatalogStore {
    public final repository.LibraryRepository libraryRepository;
    public final syncdata.RemoteStorageSource remoteStorageSource;
    public final fv.p_2 ioScheduler;

    public DownloadController(repository.LibraryRepository libraryRepository, syncdata.RemoteStorageSource remoteStorageSource, fv.p_2 ioScheduler) {
        super(libraryRepository);
        this.libraryRepository = libraryRepository;
        this.remoteStorageSource = remoteStorageSource;
        this.ioScheduler = ioScheduler;
    }

    static String keyOf(Object key) {
        return String.valueOf(key instanceof catalog.ItemRef ? ((catalog.ItemRef) key).getKey() : key);
    }

    /** Runs each statement once per key (bound as ?1, time as ?2), or the one statement once for null keys, in one transaction. */
    private fv.a_2 write(List keys, long time, String... statements) {
        return new ov.k_2(() -> remoteStorageSource.database.useConnection(false, true, (ww.l_2<k9.AndroidConnection, Object>) c -> {
            if (keys == null) {
                c.database.execSQL(statements[0]);
            }
            for (Object key : keys == null ? java.util.Collections.emptyList() : keys) {
                for (String sql : statements) {
                    c.database.execSQL(sql, sql.contains("?2") ? new Object[]{keyOf(key), time} : new Object[]{keyOf(key)});
                }
            }
            return null;
        })).o(ioScheduler);
    }

    /** The local side of a storage's merge: the library entries below its local root and the records. */
    public model.LocalCatalog readLocalCatalog(app.storage.StorageInfo storage) {
        iw.j<? extends java.util.Map, ? extends java.util.Map> entries = libraryRepository.loadEntries(storage.folder);
        app.db.query.LibraryDao sql = remoteStorageSource.fileSyncDao.sql;
        java.util.Map removes = new java.util.HashMap();
        java.util.Map restores = new java.util.HashMap();
        java.util.Set keyChanges = new java.util.HashSet();
        sql.run(false, "SELECT fileKey, time FROM delete_records", s -> {
            while (s.f0()) removes.put(new files.FileId(s.N(0)), new model.RemoveInfo(s.getLong(1)));
            return null;
        });
        sql.run(false, "SELECT fileKey, time FROM restore_records", s -> {
            while (s.f0()) restores.put(new files.FileId(s.N(0)), new model.RestoredRecord(s.getLong(1)));
            return null;
        });
        sql.run(false, "SELECT keyFrom, keyTo, time, previousRecordTime FROM key_change_records", s -> {
            while (s.f0()) keyChanges.add(new model.KeyChangeRecord<>(new files.FileId(s.N(0)), new files.FileId(s.N(1)),
                    s.getLong(2), s.isNull(3) ? null : s.getLong(3)));
            return null;
        });
        return new model.LocalCatalog(new java.util.HashMap(entries.l), new java.util.HashMap(entries.m), removes, restores, keyChanges);
    }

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
            for (Object key : changes.deletedRemovedRecords) {
                sql.update("DELETE FROM delete_records WHERE fileKey = ?", keyOf(keyOfPair(key)));
            }
            for (Object e : changes.addedRemovedRecords.entrySet()) {
                java.util.Map.Entry entry = (java.util.Map.Entry) e;
                sql.update("INSERT OR REPLACE INTO delete_records (fileKey, time) VALUES (?, ?)", keyOf(entry.getKey()),
                        ((model.RemoveInfo) entry.getValue()).time);
            }
            for (Object key : changes.deletedRestoredRecords) {
                sql.update("DELETE FROM restore_records WHERE fileKey = ?", keyOf(keyOfPair(key)));
            }
            for (Object e : changes.addedRestoredRecords.entrySet()) {
                java.util.Map.Entry entry = (java.util.Map.Entry) e;
                sql.update("INSERT OR REPLACE INTO restore_records (fileKey, time) VALUES (?, ?)", keyOf(entry.getKey()),
                        ((model.RestoredRecord) entry.getValue()).time);
            }
            for (Object o : changes.deletedKeyRecords) {
                if (o instanceof model.KeyChangeRecord) {
                    model.KeyChangeRecord r = (model.KeyChangeRecord) o;
                    sql.update("DELETE FROM key_change_records WHERE keyFrom = ? AND keyTo = ? AND time = ?", keyOf(r.keyFrom),
                            keyOf(r.keyTo), r.time);
                }
            }
            for (Object o : changes.addedKeyRecords) {
                if (o instanceof model.KeyChangeRecord) {
                    model.KeyChangeRecord r = (model.KeyChangeRecord) o;
                    sql.update("INSERT OR REPLACE INTO key_change_records (keyFrom, keyTo, time, previousRecordTime) VALUES (?, ?, ?, ?)",
                            keyOf(r.keyFrom), keyOf(r.keyTo), r.time, r.previousRecordTime);
                }
            }
            for (Object o : changes.updatedKeyRecords) {
                if (o instanceof model.ReplacedChange) {
                    model.ReplacedChange c = (model.ReplacedChange) o;
                    sql.update("UPDATE key_change_records SET keyTo = ? WHERE keyFrom = ? AND keyTo = ? AND time = ?", keyOf(c.nextKey),
                            keyOf(c.record.keyFrom), keyOf(c.record.keyTo), c.record.time);
                }
            }
            java.util.LinkedHashMap added = new java.util.LinkedHashMap(changes.addedItems);
            java.util.ArrayList changed = new java.util.ArrayList();
            for (Object e : changes.changedItems.entrySet()) {
                java.util.Map.Entry entry = (java.util.Map.Entry) e;
                Object after = entry.getValue() instanceof model.ItemUpdate ? ((model.ItemUpdate) entry.getValue()).value : entry.getValue();
                changed.add(new changes.ChangedItem(entry.getKey(), localCatalog.items.get(entry.getKey()), after));
            }
            java.util.ArrayList removed = new java.util.ArrayList(changes.deletedItems);
            java.util.ArrayList moved = new java.util.ArrayList();
            for (Object o : changes.changedKeys) {
                iw.Pair p = (iw.Pair) o;
                moved.add(new iw.j(p.first, p.second));
            }
            libraryRepository.updateEntries(added, changed, removed, moved);
            return null;
        }).o(ioScheduler);
    }

    @Override
    public fv.a_2 removeItems(List keys, long time) {
        return write(keys, time, "INSERT OR REPLACE INTO delete_records (fileKey, time) VALUES (?1, ?2)",
                "DELETE FROM restore_records WHERE fileKey = ?1");
    }

    @Override
    public fv.a_2 updateItems(long time, List metadata, List ids) {
        java.util.ArrayList keys = new java.util.ArrayList(metadata);
        keys.addAll(ids);
        return write(keys, time, "INSERT OR REPLACE INTO pending_remote_item_updates (fileKey, fileModifyTime, storageId) SELECT ?1, ?2, id FROM remote_storages");
    }

    @Override
    public fv.a_2 invalidateKeys(List keys, long time) {
        return write(keys, time, "INSERT OR REPLACE INTO restore_records (fileKey, time) VALUES (?1, ?2)",
                "DELETE FROM delete_records WHERE fileKey = ?1");
    }

    @Override
    public fv.a_2 dropKeys(List keys, long time) {
        return write(keys, time, "DELETE FROM delete_records WHERE fileKey = ?1", "DELETE FROM restore_records WHERE fileKey = ?1",
                "DELETE FROM pending_remote_item_updates WHERE fileKey = ?1");
    }

    @Override
    public fv.a_2 rebuildIndex() {
        return write(null, 0, "DELETE FROM delete_records WHERE fileKey IN "
                + "(SELECT r.fileKey FROM restore_records r WHERE r.time >= delete_records.time)");
    }

    /** The records are written at once (write() runs in its own transaction), so nothing is left to flush. */
    @Override
    public fv.a_2 commit() {
        return ov.g_2.l;
    }
}
