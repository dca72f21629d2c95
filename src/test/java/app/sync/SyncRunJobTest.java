package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.provider.MediaStore;
import app.db.query.LibraryDao;
import app.di2.AppComponent;
import entities.LibraryEntry;
import gi.AudioSource;
import injection.AppComponentFactory;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.json.JSONObject;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import tasks.SyncOutcome;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/** The graph's engine syncs a library folder with a Dropbox storage (the local stand-in). */
@RunWith(RobolectricTestRunner.class)
public class SyncRunJobTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void syncUploadsTheLibraryAndTheSnapshot() throws Throwable {
        AppComponent c = libraryWithStorage(tmp.getRoot());
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());

        sync(c);
        File home = new File(tmp.getRoot(), "dropbox/tester/Sync");
        assertEquals(3, Files.readAllBytes(new File(home, "a.mp3").toPath()).length);

        // another device adds b.mp3 to the storage: its file and its item in the snapshot
        editSnapshot(home, json -> json.getJSONArray("files").put(new JSONObject(json.getJSONArray("files").getJSONObject(0).toString())
                .put("file_path", "b.mp3").put("title", "B")));
        Files.write(new File(home, "b.mp3").toPath(), new byte[] {4, 5, 6});
        ByteArrayOutputStream downloaded = new ByteArrayOutputStream();
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1), downloaded); // the first media store insert
        sync(c);
        assertEquals(3, downloaded.size());
        assertNotNull(dao.queryLong("SELECT id FROM compositions WHERE fileName = 'b.mp3' AND title = 'B'"));
        app.remotestorage.model.RemoteStorage row = (app.remotestorage.model.RemoteStorage)
                ((java.util.List<?>) c.storageDepsProvider.get().storageDao.observeStorages().blockingFirst()).get(0);
        assertTrue(row.usedSpace >= 6 && row.totalSpace > row.usedSpace); // the store's space usage, as the sync read it
    }

    /** Another device changes the storage's snapshot (a 4-byte header, then JSON). */
    static void editSnapshot(File home, io.reactivex.rxjava3.functions.Consumer<JSONObject> change) throws Throwable {
        File snapshot = new File(home, ".smp-metadata/audio_library.json");
        byte[] bytes = Files.readAllBytes(snapshot.toPath());
        JSONObject json = new JSONObject(new String(bytes, 4, bytes.length - 4, "UTF-8"));
        change.accept(json);
        json.put("modify_date", json.getLong("modify_date") + 1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(bytes, 0, 4);
        out.write(json.toString().getBytes("UTF-8"));
        Files.write(snapshot.toPath(), out.toByteArray());
    }

    /** The graph with a library file (a.mp3, media store id 77, 3 bytes) and a Dropbox storage syncing its folder. */
    static AppComponent libraryWithStorage(File cloudRoot) throws Exception {
        AppComponent c = library(cloudRoot);
        String credentials = new org.json.JSONObject().put("uid", "u1")
                .put("credential", new org.json.JSONObject().put("access_token", "local:tester").toString()).toString();
        c.storageDepsProvider.get().addStorage(2, "dbx", credentials, "/storage/emulated/0/Music", "Sync", 1);
        return c;
    }

    /** The graph with a library file (a.mp3, media store id 77, 3 bytes) in /storage/emulated/0/Music. */
    public static AppComponent library(File cloudRoot) throws Exception {
        System.setProperty("musicplayer.cloud.root", cloudRoot.getPath());
        AppComponent c = AppComponentFactory.component;
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        dao.update("INSERT INTO volumes (storageKey, path, isPrimary) VALUES ('primary', '/storage/emulated/0', 1)");
        long id = dao.insertEntry(new LibraryEntry("/storage/emulated/0/Music", "a.mp3", "A", "Artist", "Album", null, null,
                1L, null, null, null, 1000, 3, 10, 10, null, 0, 0, true), AudioSource.LOCAL);
        dao.update("UPDATE compositions SET storageId = 77 WHERE id = ?", id);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(
                ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 77), new ByteArrayInputStream(new byte[] {1, 2, 3}));
        return c;
    }

    /** Runs a sync of its own (one that the app started, a library change, ends first, as syncIfNeeded would join it) to its end, log line included. */
    public static void sync(AppComponent c) throws InterruptedException {
        SyncEngine<?, ?, ?> engine = c.syncEngine();
        engine.setSyncEnabled(true);
        for (model.SyncFilter f : new java.util.ArrayList<>(engine.getFilters())) engine.setFilter(f, false);
        StreamController<?, ?, ?> controller = ((app.sync.CatalogRepository<?, ?, ?>) engine).streamController;
        boolean logged = c.indentingLoggerProvider.get().sink.isEnabled();
        int[] ends = {0};
        tv.h_2<?> own = null;
        for (long end = System.currentTimeMillis() + 20000; own == null && System.currentTimeMillis() < end; ) {
            synchronized (controller) { // syncIfNeeded decides under this lock; a run that starts meanwhile had it reschedule
                if (!busy(controller)) {
                    ends[0] = logged ? ends(c) : 0; // the runs before
                    own = engine.syncIfNeeded();
                    if (busy(controller)) own = null; // not subscribed: it starts nothing
                }
            }
            java.util.concurrent.locks.LockSupport.parkNanos(10_000_000);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        assertEquals(SyncOutcome.COMPLETED, own.timeout(20, TimeUnit.SECONDS).blockingGet());
        if (logged) app.tagging.TagFiles.await(() -> ends(c) > ends[0]); // its line follows the outcome
    }

    /** A run is at work, one that syncIfNeeded would join (it reschedules) rather than run. */
    private static boolean busy(StreamController<?, ?, ?> controller) {
        Object state = controller.stateSubject.E();
        return state instanceof state.SyncState.Running || state instanceof state.SyncState.Queued
                || state instanceof state.SyncState.Preparing || state instanceof state.SyncState.Starting;
    }

    /** The end lines in the sync log. */
    private static int ends(AppComponent c) {
        return c.syncTaskProvider.get().getJournalFile().exists() ? SyncPhone.log(c).split("Sync run ended").length - 1 : 0;
    }
}
