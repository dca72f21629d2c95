/*
 * Exercises the storage repository taken from the app's component. It adds a storage and adds it
 * again, disables it with a reason and enables it, exports it as JSON, removes it, then imports
 * that export and a malformed one. The steps share one stored row and one export string, so the
 * import is checked against values recorded before the removal.
 */
package app.remotestorage.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.di2.AppComponent;
import app.remotestorage.status.DisableReason;
import app.storage.StorageInfo;
import app.support.StorageExporter;
import injection.AppComponentFactory;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The graph's storage registry adds, lists, disables and removes a storage; its export is imported back. */
@RunWith(RobolectricTestRunner.class)
public class StorageRegistryJobTest {
    @Test
    public void storageIsKeptDisabledExportedRemovedAndImported() throws Exception {
        AppComponent c = AppComponentFactory.component;
        RemoteStorageRepository storages = (RemoteStorageRepository) c.storageDepsProvider.get();
        String credentials = new JSONObject().put("uid", "u1")
                .put("credential", new JSONObject().put("access_token", "local:tester").toString()).toString();
        // Adding the same storage again returns the same id and leaves a single row. The only
        // difference is the last argument, 5 then 6, and the export below still reports attachDate
        // 5.
        long id = storages.addStorage(2, "dbx", credentials, "/storage/emulated/0/Music", "Sync", 5);
        assertEquals(id, storages.addStorage(2, "dbx", credentials, "/storage/emulated/0/Music", "Sync", 6));
        assertEquals(1, storages.getStorages().size());
        // blockingFirst takes the first value emitted on subscription, so each check sees the
        // state right after the call before it.
        assertTrue((Boolean) storages.storageDao.observeHasEnabledStorage().blockingFirst());

        storages.disable(id, DisableReason.LOGOUT);
        assertFalse(storages.getStorages().get(0).isEnabled());
        assertEquals(DisableReason.LOGOUT, storages.storageDao.getDisableReason(id));
        assertFalse((Boolean) storages.storageDao.observeHasEnabledStorage().blockingFirst());
        // enable clears the stored reason, so getDisableReason gives null again.
        storages.enable(id);
        assertNull(storages.storageDao.getDisableReason(id));

        StorageExporter exporter = c.storageExporter();
        String json = (String) exporter.exportJson().blockingGet();
        JSONObject exported = new JSONArray(json).getJSONObject(0);
        assertEquals("dbx", exported.getString("storageKey"));
        assertEquals(5, exported.getLong("attachDate"));

        storages.remove(id);
        assertTrue(storages.getStorages().isEmpty());
        // After remove, reading the old id's credentials throws IllegalStateException rather than
        // returning null, so the row itself is gone.
        assertThrows(IllegalStateException.class, () -> storages.storageDao.getCredentials(id));

        // The JSON exported before the removal is imported. The storage returns with its folder,
        // its name and the exact credentials string, read under the id that info now holds.
        exporter.importStorageJson(json).blockingAwait();
        List<app.sync.SyncItem> back = storages.getStorages();
        assertEquals(1, back.size());
        StorageInfo info = back.get(0).info;
        assertEquals("/storage/emulated/0/Music", info.folder);
        assertEquals("Sync", info.name);
        assertEquals(credentials, storages.storageDao.getCredentials(info.id));
        // a malformed export fails when the import runs and adds nothing
        assertThrows(RuntimeException.class, () -> exporter.importStorageJson("[{\"type\":2}]").blockingAwait());
        assertEquals(1, storages.getStorages().size());
    }
}
