/*
 * Declares the reads and writes over the remote_storages table. The observe methods and Source
 * methods hand back stream or source objects, while the other methods run once and return plain
 * values. RemoteStorageRepository uses findStorageId, updateCredentials and insert to attach a
 * storage only once, and getStorage to look up a single row.
 */
package app.remotestorage.db;

import app.remotestorage.model.RemoteStorage;
import app.remotestorage.status.DisableReason;
import java.util.List;

/** The queries over remote_storages (RemoteStorageDao runs them on the file sync database). */
public interface RemoteStorageQueries {
    sv.h_2 observeStorages();

    tv.a_2 getStoragesSource();

    sv.h_2 observeStorageStates();

    sv.h_2 observeCount();

    void markAllLocalSpaceFull();

    sv.h_2 observeHasEnabledStorage();

    tv.a_2 getStorageSummariesSource();

    sv.h_2 observeStorageSummaries();

    tv.a_2 getStorageListSource();

    void updateSpace(long id, long usedSpace, long totalSpace);

    String getCredentials(long id);

    void setDisableReason(long id, DisableReason reason);

    /**
     * This returns null when no row has that key and both roots; addStorage then inserts a new
     * row.
     */
    Long findStorageId(String storageKey, String localRootPath, String remoteRootPath);

    List<StorageCredentials> getByStorageKey(String storageKey);

    /**
     * It returns the new row's id. addStorage passes 0 for both usedSpace and totalSpace.
     */
    long insert(int type, String storageKey, String credentials, String localRootPath, String remoteRootPath,
            long usedSpace, long totalSpace, long attachDate);

    void clearDisableReason(long id);

    DisableReason getDisableReason(long id);

    void updateCredentials(long id, String credentials);

    void delete(long id);

    /**
     * It returns null for an unknown id; RemoteStorageRepository.getStorage passes that null on
     * instead of mapping it.
     */
    RemoteStorage getStorage(long id);
}
