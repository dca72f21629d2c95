package app.sync;

import static org.junit.Assert.assertEquals;

import app.di2.AppComponent;
import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** "Sync now" (SyncEngine.restart) merges the catalogs before it runs the tasks, so a new library file goes up, and after them, so the snapshot lists it. */
@RunWith(RobolectricTestRunner.class)
public class SyncRestartTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void restartMergesBeforeRunningTasks() throws Exception {
        AppComponent c = SyncRunJobTest.libraryWithStorage(tmp.getRoot());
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
        // the same run's last merge writes the upload into the storage's snapshot
        File snapshot = new File(tmp.getRoot(), "dropbox/tester/Sync/.smp-metadata/audio_library.json");
        app.tagging.TagFiles.await(() -> {
            try {
                return new String(Files.readAllBytes(snapshot.toPath())).contains("\"file_path\":\"a.mp3\"");
            } catch (java.io.IOException e) {
                return false;
            }
        });
    }
}
