/*
 * Checks that a composition's row shows an upload suffix in three screens while a sync upload of
 * its file is running. A content-resolver stream registered for media id 77 blocks every read on a
 * latch, which holds the upload mid-run. A cloud storage is added, syncStorage is given a merge
 * with one upload task, and runNextTask runs on its own thread. The test waits for the suffix in
 * the folders, compositions and album screens, then releases the latch, checks that the task
 * result is TASK_FOUND, and waits for the plain rows.
 */
package libraryfolders;

import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import app.db.query.LibraryDao;
import app.di2.AppComponent;
import app.library.LibraryRows;
import app.playlist.view.CompositionsListFragment;
import app.presentation.AlbumItemsFragment;
import app.storage.StorageInfo;
import files.FileId;
import injection.AppComponentFactory;
import java.io.InputStream;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import result.MergeLists;
import tasks.TaskConstants;
import tasks.UploadTask;

/** While the graph's sync uploads a composition's file, its row in the folders browser, the compositions list and its album's screen shows the upload. */
@RunWith(RobolectricTestRunner.class)
public class FileSyncStateJobTest {
    /**
     * Folder of the song and the local root of the added storage.
     */
    static final String ROOT = "/storage/emulated/0/Music";
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void rowShowsItsFileUpload() throws Exception {
        // Points the musicplayer.cloud.root property at this test's temporary folder before the
        // graph's storage is used.
        System.setProperty("musicplayer.cloud.root", tmp.getRoot().getPath());
        AppComponent c = AppComponentFactory.component;
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        // A primary volume row under which ROOT lies.
        dao.update("INSERT INTO volumes (storageKey, path, isPrimary) VALUES ('primary', '/storage/emulated/0', 1)");
        long id = LibraryRows.song(ROOT, "up", "Artist", "Album", null);
        // Storage id 77 links the composition to the media-store row whose stream is registered
        // below.
        dao.update("UPDATE compositions SET storageId = 77 WHERE id = ?", id);
        CountDownLatch release = new CountDownLatch(1);
        // The stream is served for the content URI of media id 77, matching the composition's
        // storageId.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(
                ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 77), new InputStream() {
                    int n;
                    @Override public int read() {
                        // Every read waits on the latch, so the upload stays in progress until
                        // release.countDown; an interrupt ends the stream.
                        try { release.await(); } catch (InterruptedException e) { return -1; }
                        // Once released, reads give 1, 2, 3 and then -1: with n at 0, 1 and 2 the
                        // test passes and returns the incremented n; at 3 it fails.
                        return n++ < 3 ? n : -1;
                    }
                });
        // Credentials are a JSON object with uid and a credential field that itself holds JSON
        // text with an access_token.
        String credentials = new JSONObject().put("uid", "u1")
                .put("credential", new JSONObject().put("access_token", "local:tester").toString()).toString();
        long storageId = c.storageDepsProvider.get().addStorage(2, "dbx", credentials, ROOT, "Sync", 1);
        StorageInfo storage = c.storageDepsProvider.get().getStorage(storageId);
        LinkedList uploads = new LinkedList();
        // The one upload, for file "up.mp3".
        uploads.add(new UploadTask<>(new FileId("up.mp3"), 0, null, true, 10L));
        // Only the first list of the merge holds work; blockingAwait finishes the storage sync
        // before any screen opens.
        c.localRecordsSourceProvider.get().syncStorage(storage, new MergeLists(uploads, new LinkedList(), new LinkedList(),
                new LinkedList(), new LinkedList(), new LinkedList(), new HashSet(), new HashSet(), new HashSet(),
                new HashSet(), new HashSet(), new HashSet())).blockingAwait();

        // In the folders fragment the list is the root view's child at index 2.
        ListView list = (ListView) ((ViewGroup) LibraryRows.open(LibraryFoldersFragment.class, dao.requireFolderId(ROOT)).getView()).getChildAt(2);
        ListView compositions = LibraryRows.find(LibraryRows.open(CompositionsListFragment.class, null).getView(), ListView.class);
        ListView album = LibraryRows.find(LibraryRows.open(AlbumItemsFragment.class, dao.queryLong("SELECT albumId FROM compositions WHERE id = ?", id)).getView(), ListView.class);
        await(() -> list.getCount() == 1 && compositions.getCount() == 1 && album.getCount() == 1);
        assertEquals("up", row(list));
        assertEquals("up", row(compositions));
        // Runs the next sync task on another thread, because its reads block until the latch
        // opens; the FutureTask keeps the result for the check below.
        java.util.concurrent.FutureTask<Object> run = new java.util.concurrent.FutureTask<>(() -> c.syncExecutorProvider.get().runNextTask().blockingGet());
        new Thread(run).start();
        try {
            // While blocked: the folder row ends with "upload", the compositions row reads "up ·
            // upload" and the album item reads "up - Artist · upload".
            await(() -> row(list).endsWith("upload") && row(compositions).equals("up · upload") && album.getItemAtPosition(0).equals("up - Artist · upload"));
        } finally {
            // Opens the latch even when the wait fails, so the upload thread does not stay
            // blocked.
            release.countDown();
        }
        assertEquals(TaskConstants.TASK_FOUND, run.get(10, TimeUnit.SECONDS));
        // After the upload the rows drop the suffix.
        await(() -> row(list).equals("up") && row(compositions).equals("up") && album.getItemAtPosition(0).equals("up - Artist"));
    }

    private static String row(ListView list) {
        // Lays the list out at 480 by 800 so its first child exists before it is read.
        list.layout(0, 0, 480, 800);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        // An empty string stands for no row yet; otherwise the text of the row's second child is
        // returned.
        return row == null ? "" : ((TextView) row.getChildAt(1)).getText().toString();
    }
}
