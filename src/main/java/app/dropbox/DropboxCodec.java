/*
 * Converts Dropbox sessions and credentials to and from JSON strings, and builds the repository
 * and remote storage objects for a DropboxPathKey. Each credential-taking method casts its key to
 * DropboxPathKey, so any other StorageCredentials type fails with ClassCastException. A full
 * record, as serializeSession writes it, holds version, uid, credential and email.
 * stripUnknownFields and sanitizeJson cut a record down to uid, version and email, and
 * addCredentials puts uid and credential back into such a reduced record. JSON failures in methods
 * without a throws clause escape unchanged through sneakyThrow.
 */
package app.dropbox;

import app.cloud.CloudAccountInfo;
import app.cloud.StorageCredentials;
import app.cloud.AuthData;

import app.remote.CloudRepository;

import org.json.JSONException;
import org.json.JSONObject;

import storage.sync.CacheStorage;

import gateways.StorageGateway;

import storage.SessionCodec;

import caching.CacheIndex;

public final class DropboxCodec implements SessionCodec {
   /**
    * Both fields are handed unchanged to every DropboxRemote that createBackend builds.
    */
   public final StorageGateway settings;
   public final CacheIndex tokenStore;

   @Override
   public final CacheStorage createBackend(String folder, StorageCredentials key) {
      // The remote gets its own repository over the same key, and folder becomes the remote's
      // folder under the account root.
      return new DropboxRemote(new DropboxRepository((DropboxPathKey) key), this.settings, this.tokenStore, folder);
   }

   @Override
   public final String serializeCredentials(StorageCredentials key) {
      // Writes version 1 and uid only; unlike serializeSession, the credential is not written
      // here.
      try {
         JSONObject json = new JSONObject();
         json.put("version", 1);
         json.put("uid", ((DropboxPathKey) key).uid);
         return json.toString();
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public final StorageCredentials parseCredentials(String raw) {
      try {
         JSONObject json = new JSONObject(raw);
         // getString throws JSONException when uid or credential is absent, and sneakyThrow
         // rethrows it undeclared.
         return new DropboxPathKey(json.getString("uid"), json.getString("credential"));
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public final String addCredentials(String stripped, StorageCredentials key) {
      try {
         // existing uid is overwritten and credential is added; for example,
         // {"uid":"a","email":"e"} with key uid "b" becomes uid "b", email "e" plus the key's
         // credential.
         JSONObject json = new JSONObject(stripped);
         DropboxPathKey pathKey = (DropboxPathKey) key;
         json.put("uid", pathKey.uid);
         json.put("credential", pathKey.credential);
         return json.toString();
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public final String sanitizeJson(String json) throws JSONException {
      // Copies only uid, version and email; every other key, credential included, is dropped. For
      // example, {"uid":"u","credential":"c","x":1} becomes {"uid":"u"}. getInt throws when
      // version is not numeric.
      JSONObject previous = new JSONObject(json);
      JSONObject sanitized = new JSONObject();
      if (previous.has("uid")) {
         sanitized.put("uid", previous.getString("uid"));
      }

      if (previous.has("version")) {
         sanitized.put("version", previous.getInt("version"));
      }

      if (previous.has("email")) {
         sanitized.put("email", previous.getString("email"));
      }

      return sanitized.toString();
   }

   @Override
   public final String serializeSession(AuthData session) throws JSONException {
      JSONObject json = new JSONObject();
      json.put("version", 1);
      // The output carries every field that parseCredentials and parseAccount read, so both can
      // load it.
      DropboxPathKey key = (DropboxPathKey) session.credentials;
      json.put("uid", key.uid);
      json.put("credential", key.credential);
      json.put("email", ((AccountName) session.account).name);
      return json.toString();
   }

   @Override
   public final String stripUnknownFields(String raw) throws JSONException {
      // Uses the same filter as sanitizeJson: uid, version and email are kept, and credential and
      // any other key are dropped.
      JSONObject previous = new JSONObject(raw);
      JSONObject stripped = new JSONObject();
      if (previous.has("uid")) {
         stripped.put("uid", previous.getString("uid"));
      }

      if (previous.has("version")) {
         stripped.put("version", previous.getInt("version"));
      }

      if (previous.has("email")) {
         stripped.put("email", previous.getString("email"));
      }

      return stripped.toString();
   }

   @Override
   public final CloudRepository createClient(StorageCredentials key) {
      // A new repository is built on each call; the codec keeps no client.
      return new DropboxRepository((DropboxPathKey) key);
   }

   @Override
   public final CloudAccountInfo parseAccount(String raw) {
      try {
         JSONObject json = new JSONObject(raw);
         // Only email is read; a record without it throws JSONException through sneakyThrow.
         return new AccountName(json.getString("email"));
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   public DropboxCodec(StorageGateway settings, CacheIndex tokenStore) {
      this.settings = settings;
      this.tokenStore = tokenStore;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
