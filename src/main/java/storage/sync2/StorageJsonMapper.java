/*
 * Serializes a List of StorageKey into a JSON array string with one object per key. Each object
 * holds the key's type, storageKey, local and remote root paths and attach date, plus its
 * credentials serialized by the credentialsProvider entry for that type. An empty list gives "[]".
 * Any Throwable raised along the way leaves through sneakyThrow unwrapped.
 */
package storage.sync2;

import java.util.List;

import jv.j;

import model.StorageKey;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StorageJsonMapper implements j {
   public final StorageDeps dependencies;

   public StorageJsonMapper(StorageDeps dependencies) {
      this.dependencies = dependencies;
   }

   @Override
   public final Object apply(Object o) {
      try {
         List storageKeys = (List) o;
         StorageDeps dependencies = this.dependencies;
         JSONArray storageJson = new JSONArray();

         for (StorageKey storageKey : (List<StorageKey>) storageKeys) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", storageKey.type);
            jsonObject.put("storageKey", storageKey.storageKey);
            jsonObject.put("localRootPath", storageKey.localRootPath);
            jsonObject.put("remoteRootPath", storageKey.remoteRootPath);
            // A failure for any one key abandons the whole array, so callers never receive a
            // partial string.
            jsonObject.put("credentials", dependencies.credentialsProvider.forType(storageKey.type).serialize(storageKey.credentials));
            jsonObject.put("attachDate", storageKey.attachDate);
            storageJson.put(jsonObject);
         }

         return storageJson.toString();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without wrapping them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
