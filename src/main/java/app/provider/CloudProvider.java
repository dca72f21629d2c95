/*
 * Adapts the generic SessionCodec to the cloud storage's own member names. Each default method
 * forwards one codec call to the matching abstract method. Where the codec passes
 * StorageCredentials, the value is cast to CloudAccount, so an implementation only works with
 * credentials of that type.
 */
package app.provider;

import app.cloud.AuthData;
import app.cloud.CloudAccount;
import app.cloud.CloudAccountInfo;
import app.cloud.StorageCredentials;
import app.remote.CloudRemote;
import org.json.JSONException;
import storage.SessionCodec;
import storage.sync.CacheStorage;

/** SessionCodec as the Google Drive code names its members; the defaults route the codec's names to them. */
public interface CloudProvider extends SessionCodec {
    CacheStorage createFileStore(String location, CloudAccount account);

    @Override
    CloudAccount parseAccount(String json);

    CloudRemote createRemote(CloudAccount account);

    String serializeAccount(CloudAccount account);

    String serializeAuthData(AuthData authData) throws JSONException;

    String updateAccount(String json, CloudAccount account);

    String filterAccount(String json) throws JSONException;

    CloudAccountInfo parseAccountInfo(String json);

    String filterLocation(String json) throws JSONException;

    /**
     * The cast throws ClassCastException if the credentials are not a CloudAccount; the same holds
     * for serializeCredentials, addCredentials and createClient.
     */
    @Override
    default CacheStorage createBackend(String folder, StorageCredentials credentials) {
        return createFileStore(folder, (CloudAccount) credentials);
    }

    @Override
    default String serializeCredentials(StorageCredentials credentials) {
        return serializeAccount((CloudAccount) credentials);
    }

    @Override
    default StorageCredentials parseCredentials(String json) {
        // No cast is needed here, because parseAccount returns a CloudAccount, which the compiler
        // accepts as StorageCredentials.
        return parseAccount(json);
    }

    @Override
    default String addCredentials(String json, StorageCredentials credentials) {
        return updateAccount(json, (CloudAccount) credentials);
    }

    /**
     * Note how the names pair up: sanitizeJson goes to filterAccount, while stripUnknownFields
     * goes to filterLocation.
     */
    @Override
    default String sanitizeJson(String json) throws JSONException {
        return filterAccount(json);
    }

    @Override
    default String serializeSession(AuthData session) throws JSONException {
        return serializeAuthData(session);
    }

    @Override
    default String stripUnknownFields(String json) throws JSONException {
        return filterLocation(json);
    }

    @Override
    default CloudRemote createClient(StorageCredentials credentials) {
        return createRemote((CloudAccount) credentials);
    }
}
