package app.remotestorage.db;

import app.mapping.SyncItemMapper;
import app.remotestorage.model.RemoteStorage;
import app.remotestorage.status.DisableReason;
import app.storage.StorageInfo;
import app.sync.SyncItem;
import com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase;
import java.util.ArrayList;
import java.util.List;

/** The connected remote storages: rows of remote_storages turned into SyncItems by the mapper. */
public final class RemoteStorageRepository extends syncdata.StorageDeps {
    public final SyncItemMapper mapper;

    public RemoteStorageRepository(FileSyncDatabase roomDatabase, RemoteStorageDao storageDao, SyncItemMapper mapper) {
        super(roomDatabase, storageDao);
        this.mapper = mapper;
    }

    // The same storage (key and both roots) is attached once; its id is returned again.
    @Override
    public long addStorage(int type, String storageKey, String credentials, String localRootPath,
            String remoteRootPath, long attachDate) {
        Long id = storageDao.findStorageId(storageKey, localRootPath, remoteRootPath);
        if (id != null) {
            storageDao.updateCredentials(id, credentials);
            return id;
        }
        return storageDao.insert(type, storageKey, credentials, localRootPath, remoteRootPath, 0, 0, attachDate);
    }

    @Override
    public List<SyncItem> getStorages() {
        List<RemoteStorage> rows = (List<RemoteStorage>) g9.b_2.c(storageDao.database, true, false,
                new e0.q_2(storageDao));
        List<SyncItem> items = new ArrayList<>(rows.size());
        for (RemoteStorage row : rows) {
            items.add(mapper.toSyncItem(row));
        }
        return items;
    }

    @Override
    public StorageInfo getStorage(long id) {
        RemoteStorage row = storageDao.getStorage(id);
        return row == null ? null : mapper.toSyncEntry(row);
    }

    @Override
    public void disable(long id, DisableReason reason) {
        storageDao.setDisableReason(id, reason);
    }

    @Override
    public void enable(long id) {
        storageDao.clearDisableReason(id);
    }

    // The task tables refer to the storage; a storage with tasks left cannot be removed.
    @Override
    public void remove(long id) {
        storageDao.delete(id);
    }
}
