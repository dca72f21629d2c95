package storage;

import app.cloud.AuthData;
import app.cloud.CloudAccountInfo;
import app.cloud.StorageCredentials;
import app.remote.CloudRepository;
import org.json.JSONException;
import storage.sync.CacheStorage;

/**
 * One kind of remote storage (Dropbox, Google Drive): builds its clients from credentials and
 * converts credentials and accounts to and from the JSON the storage table keeps.
 */
public interface SessionCodec {
    /** The storage rooted at folder, reached with these credentials. */
    CacheStorage createBackend(String folder, StorageCredentials credentials);

    /** The JSON kept as the storage's key (no secrets). */
    String serializeCredentials(StorageCredentials credentials);

    StorageCredentials parseCredentials(String json);

    /** Adds the credentials' fields to a key JSON made by stripUnknownFields. */
    String addCredentials(String json, StorageCredentials credentials);

    String sanitizeJson(String json) throws JSONException;

    String serializeSession(AuthData session) throws JSONException;

    /** Keeps only the key fields (uid or email, version). */
    String stripUnknownFields(String json) throws JSONException;

    CloudRepository createClient(StorageCredentials credentials);

    CloudAccountInfo parseAccount(String json);
}
