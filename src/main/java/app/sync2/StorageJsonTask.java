/*
 * Imports storages from a JSON array. Each element supplies a type, a storage key, local and
 * remote root paths, encoded credentials and an attach date. The credentials are decoded by the
 * provider that is chosen for that type, and each element becomes one InsertStorageTransaction
 * passed to the room database.
 */
package app.sync2;

import storage.sync2.StorageDeps;
import app.storagedb.InsertStorageTransaction;
import data.StorageRepository;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StorageJsonTask implements jv.a_2 {
    public final StorageVolumeManager provider;
    public final String json;

    public StorageJsonTask(StorageVolumeManager provider, String json) {
        this.provider = provider;
        this.json = json;
    }

    @Override
    public final void run() throws JSONException {
        StorageDeps deps = provider.database;

        // A malformed array, a non-object element or a missing field makes the org.json getters
        // throw JSONException, which ends the loop. Elements before it have already been handed to
        // the database.
        JSONArray array = new JSONArray(json);
        int count = array.length();

        for (int i = 0; i < count; i++) {
            JSONObject item = array.getJSONObject(i);

            int type = item.getInt("type");
            String id = item.getString("storageKey");
            String localFolder = item.getString("localRootPath");
            String path = item.getString("remoteRootPath");
            String encrypted = item.getString("credentials");
            long createdAt = item.getLong("attachDate");

            StorageRepository repository = deps.repository;
            String credentials = deps.credentialsProvider.forType(type).decode(encrypted);

            repository.roomDatabase.v(new InsertStorageTransaction(
                repository,
                id,
                localFolder,
                path,
                type,
                credentials,
                createdAt
            ));
        }
    }
}
