/*
 * Works one storage's tasks through the gateway the graph exposes as its local records source, in
 * sync order. A merge stores one upload and one download. The upload is then blocked and
 * completed, and finally the storage's tasks and then all tasks are cleared. Each count depends on
 * the steps before it. The second part records a pending catalog update directly and checks that
 * applying the scanned updates leaves none.
 */
package app.sync2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.cache.CacheEntry;
import app.cache.CacheMode;
import app.di2.AppComponent;
import app.storage.StorageInfo;
import files.FileId;
import injection.AppComponentFactory;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import model.PendingItemUpdates;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import result.MergeLists;
import tasks.DownloadTask;
import tasks.UploadTask;
import transfer.UploadFileTask;

/** The graph's task store keeps a merge's tasks, gives the runnable ones, blocks, completes and clears them; the catalog index keeps pending updates. */
@RunWith(RobolectricTestRunner.class)
public class SyncTaskStoreJobTest {
    @Test
    public void tasksAreStoredObservedAndCleared() throws Exception {
        AppComponent c = AppComponentFactory.component;
        data.StorageRepository storages = (data.StorageRepository) c.storageDepsProvider.get();
        StorageInfo storage = storages.getStorage(storages.addStorage(2, "dbx", new org.json.JSONObject().put("uid", "u1")
                .put("credential", new org.json.JSONObject().put("access_token", "local:tester").toString()).toString(), "/storage/emulated/0/Music", "Sync", 1));
        SyncDatabaseGateway store = (SyncDatabaseGateway) c.localRecordsSourceProvider.get();
        LinkedList uploads = new LinkedList<>(List.of(new UploadTask<>(new FileId("a.mp3"), 0, null, true, 10L)));
        LinkedList downloads = new LinkedList<>(List.of(new DownloadTask<>(new FileId("b.mp3"), 0, null, true, 20L, 0L)));
        // Only the first two lists of the merge hold tasks, an upload of a.mp3 and a download of
        // b.mp3. Every other list and set is empty.
        store.syncStorage(storage, new MergeLists(uploads, downloads, new LinkedList(), new LinkedList(), new LinkedList(),
                new LinkedList(), new HashSet(), new HashSet(), new HashSet(), new HashSet(), new HashSet(), new HashSet())).blockingAwait();

        // Both stored tasks show up in the observed list and in the count.
        assertEquals(2, ((List<?>) store.observeFlowable().blockingFirst()).size());
        assertEquals(2, (int) store.countTasks().blockingFirst());
        // The only upload is handed out as the runnable upload.
        UploadFileTask<FileId> upload = store.observeUploadTasks().blockingGet();
        assertEquals("a.mp3", upload.key.path);

        store.block(upload, CacheMode.PERMISSION_REQUIRED).blockingAwait();
        // Once blocked, the upload is no longer handed out, but it stays stored with
        // PERMISSION_REQUIRED as its kind.
        assertNull(store.observeUploadTasks().blockingGet());
        assertEquals(CacheMode.PERMISSION_REQUIRED, ((List<CacheEntry<FileId>>) store.observeFlowable().blockingFirst()).get(0).kind);
        store.complete(upload).blockingAwait();
        // Completing the upload removes it, leaving only the download.
        assertEquals(1, (int) store.countTasks().blockingFirst());
        store.clearStorageTasks(storage).blockingAwait(); // a stopped storage keeps no tasks
        assertEquals(0, (int) store.countTasks().blockingFirst());
        store.removeAll().blockingAwait();
        assertTrue(((List<?>) store.observeFlowable().blockingFirst()).isEmpty());
        // With no tasks stored, the change flag's first value is false.
        assertEquals(false, store.observeTaskChanges().blockingFirst());

        CatalogScanRepository index = c.syncCalculatorProvider.get().itemUpdater;
        // Records a pending entry for a.mp3 in the storage's index straight through the dao, with
        // no sync involved.
        index.index.dao.record(storage.id, 10L, new FileId("a.mp3"));
        Map<FileId, ?> pending = ((PendingItemUpdates<FileId>) index.scan(storage).blockingGet()).items;
        assertEquals(1, pending.size());
        // Applying exactly the scanned items empties the next scan.
        index.applyUpdates(storage, new PendingItemUpdates(pending)).blockingAwait();
        assertTrue(((PendingItemUpdates<FileId>) index.scan(storage).blockingGet()).items.isEmpty());
    }
}
