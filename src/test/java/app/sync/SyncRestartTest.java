package app.sync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.provider.MediaStore;
import app.db.query.LibraryDao;
import app.di2.AppComponent;
import entities.LibraryEntry;
import gi.AudioSource;
import injection.AppComponentFactory;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** "Sync now" (SyncEngine.restart) merges the catalogs before it runs the tasks, so a new library file goes up. */
@RunWith(RobolectricTestRunner.class)
public class SyncRestartTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void restartMergesBeforeRunningTasks() throws Exception {
        System.setProperty("musicplayer.cloud.root", tmp.getRoot().getPath());
        AppComponent c = AppComponentFactory.component;
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        dao.update("INSERT INTO volumes (storageKey, path, isPrimary) VALUES ('primary', '/storage/emulated/0', 1)");
        long id = dao.insertEntry(new LibraryEntry("/storage/emulated/0/Music", "a.mp3", "A", "Artist", "Album", null, null,
                1L, null, null, null, 1000, 3, 10, 10, null, 0, 0, true), AudioSource.LOCAL);
        dao.update("UPDATE compositions SET storageId = 77 WHERE id = ?", id);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(
                ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 77), new ByteArrayInputStream(new byte[] {1, 2, 3}));
        String credentials = new JSONObject().put("uid", "u1")
                .put("credential", new JSONObject().put("access_token", "local:tester").toString()).toString();
        c.storageDepsProvider.get().addStorage(2, "dbx", credentials, "/storage/emulated/0/Music", "Sync", 1);
        SyncEngine<?, ?, ?> engine = c.syncEngine();
        for (model.SyncFilter f : new java.util.ArrayList<>(engine.getFilters())) engine.setFilter(f, false);
        engine.setSyncEnabled(true);

        engine.restart(false);
        File uploaded = new File(tmp.getRoot(), "dropbox/tester/Sync/a.mp3");
        for (int i = 0; i < 100 && !uploaded.exists(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals(3, Files.readAllBytes(uploaded.toPath()).length);
    }
}
