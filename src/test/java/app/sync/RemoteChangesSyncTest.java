package app.sync;

import static app.sync.SyncRunJobTest.editSnapshot;
import static app.sync.SyncRunJobTest.libraryWithStorage;
import static app.sync.SyncRunJobTest.sync;
import static org.junit.Assert.assertTrue;

import app.db.query.LibraryDao;
import app.di2.AppComponent;
import java.io.File;
import java.nio.file.Files;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J17: another device's move and delete of a synced file reach the library, and later syncs still run. */
@RunWith(RobolectricTestRunner.class)
public class RemoteChangesSyncTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aRemoteMoveAndARemoteDeleteReachTheLibrary() throws Throwable {
        AppComponent c = libraryWithStorage(tmp.getRoot());
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        sync(c);
        File home = new File(tmp.getRoot(), "dropbox/tester/Sync");
        long now = System.currentTimeMillis();
        new File(home, "Rock").mkdirs();
        Files.move(new File(home, "a.mp3").toPath(), new File(home, "Rock/a.mp3").toPath());
        editSnapshot(home, json -> {
            json.getJSONArray("files").getJSONObject(0).put("file_path", "Rock/a.mp3").put("key_modify_time", now);
            json.getJSONArray("key_change_records").put(new JSONObject().put("key_from", "a.mp3").put("key_to", "Rock/a.mp3").put("time", now));
        });
        sync(c); // (a sync the library's change started may be the one that does it)
        app.tagging.TagFiles.await(() -> "/storage/emulated/0/Music/Rock".equals(dao.getFolder(dao.queryLong("SELECT id FROM compositions WHERE fileName = 'a.mp3'"))));
        sync(c); // the next sync holds too

        Files.delete(new File(home, "Rock/a.mp3").toPath());
        editSnapshot(home, json -> {
            json.put("files", new org.json.JSONArray());
            json.getJSONArray("removed_files").put(new JSONObject().put("file_path", "Rock/a.mp3").put("date_removed", now + 1));
        });
        sync(c);
        app.tagging.TagFiles.await(() -> dao.queryLong("SELECT COUNT(*) FROM compositions") == 0);
    }

}
