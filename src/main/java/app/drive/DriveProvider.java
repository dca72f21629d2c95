/*
 * Connects the app's cloud provider interface to Drive. It builds a DriveRemote for an account,
 * wrapping it in a DriveFileStore when a file store is wanted. Accounts travel as small JSON
 * objects with "version" 1 and "email". Each parser reads only "email", and each JSONException is
 * rethrown unchecked through rethrow, so callers see it without a declared checked exception.
 */
package app.drive;

import android.content.Context;

import caching.CacheIndex;
import app.cloud.AuthData;
import app.cloud.CloudAccount;
import app.cloud.CloudAccountInfo;
import app.provider.CloudProvider;
import app.remote.CloudRemote;
import gateways.StorageGateway;
import storage.sync.CacheStorage;

import org.json.JSONException;
import org.json.JSONObject;

public final class DriveProvider implements CloudProvider {

    public final Context context;
    public final StorageGateway settings;
    public final CacheIndex cache;

    public DriveProvider(Context context, StorageGateway settings, CacheIndex cache, fv.p_2 scheduler) {
        this.context = context;
        this.settings = settings;
        this.cache = cache;
    }

    @Override
    public final CacheStorage createFileStore(String location, CloudAccount account) {
        return new DriveFileStore(
                new DriveRemote(context, (DriveAccount) account),
                settings,
                cache,
                location
        );
    }

    @Override
    public final CloudAccount parseAccount(String accountCipher) {
        try {
            JSONObject json = new JSONObject(accountCipher);
            return new DriveAccount(json.getString("email"));
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    @Override
    public final CloudRemote createRemote(CloudAccount account) {
        return new DriveRemote(context, (DriveAccount) account);
    }

    @Override
    public final String serializeAccount(CloudAccount account) {
        try {
            JSONObject json = new JSONObject();
            json.put("version", 1);
            json.put("email", ((DriveAccount) account).email);
            return json.toString();
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    @Override
    public final String serializeAuthData(AuthData authData) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("version", 1);
        json.put("email", ((DriveAccount) authData.credentials).email);
        return json.toString();
    }

    @Override
    public final String updateAccount(String authCipher, CloudAccount account) {
        try {
            JSONObject json = new JSONObject(authCipher);
            json.put("email", ((DriveAccount) account).email);
            return json.toString();
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    @Override
    public final String filterAccount(String location) throws JSONException {
        JSONObject from = new JSONObject(location);
        JSONObject to = new JSONObject();

        if (from.has("email")) {
            to.put("email", from.getString("email"));
        }

        if (from.has("version")) {
            to.put("version", from.getInt("version"));
        }

        return to.toString();
    }

    @Override
    public final CloudAccountInfo parseAccountInfo(String location) {
        try {
            JSONObject json = new JSONObject(location);
            return new AccountInfo(json.getString("email"));
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    @Override
    public final String filterLocation(String location) throws JSONException {
        JSONObject from = new JSONObject(location);
        JSONObject to = new JSONObject();

        if (from.has("email")) {
            to.put("email", from.getString("email"));
        }

        if (from.has("version")) {
            to.put("version", from.getInt("version"));
        }

        return to.toString();
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception propagates unchanged. The
        // RuntimeException return type only lets callers write "throw rethrow(e)" so that the
        // compiler sees the branch end.
        throw (T) thrown;
    }

}
