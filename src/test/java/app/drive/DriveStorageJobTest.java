/*
 * Holds two tests of the Drive-backed storage of type 1. The first gets the storage's codec from
 * the graph's network source and points the cloud root at a temporary folder through a system
 * property. It then drives the file store directly through write, list, move, read, delete,
 * snapshot restore and snapshot read, and finally registers such a storage in a new library and
 * runs a sync. The second runs under a phone application and places two files only in the Drive
 * folder. It holds one download part-way while a media scan runs, then checks the sync log, the
 * scanned length and the tags, and runs a second sync that must find nothing to do.
 */
package app.drive;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.stream.SizedStream;
import app.sync.e2_2;
import com.github.belnono.musicplayer.sync.ui.sync.setup.SetupSyncActivity;
import files.FileId;
import injection.AppComponentFactory;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Map;
import model.Progress;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import storage.SessionCodec;
import storage.sync.SyncStorage;

/** The graph's Google Drive storage (type 1, in debuggable builds) keeps files and the library snapshot in the local Drive folder. */
@RunWith(RobolectricTestRunner.class)
public class DriveStorageJobTest {
    /**
     * A new temporary folder for each test, which becomes the cloud root.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @org.junit.Before
    public void freshGraph() { // the graph of the class's earlier test: this test's app gets its own
        // When the graph was built for another test's application, it is discarded and rebuilt for
        // the current one.
        if (AppComponentFactory.component.contextFactory.get() != org.robolectric.RuntimeEnvironment.getApplication()) {
            AppComponentFactory.component = null;
            AppComponentFactory.initialize(org.robolectric.RuntimeEnvironment.getApplication());
        }
    }

    @Test
    public void driveStorageListsUploadsDownloadsMovesDeletesAndKeepsTheSnapshot() throws Throwable {
        // The store keeps its files under this root, at drive/<email>/<folder>, which is the path
        // home rebuilds.
        System.setProperty("musicplayer.cloud.root", tmp.getRoot().getPath());
        SessionCodec codec = ((SyncStorage) AppComponentFactory.component.networkSourceProvider.get()).codec(1);
        // Credentials are version-1 JSON carrying only an email.
        DriveAccount account = (DriveAccount) codec.parseCredentials("{\"version\":1,\"email\":\"bob@example.com\"}");
        // Opens the store on the Music folder of that account.
        DriveFileStore store = (DriveFileStore) codec.createBackend("Music", account);
        File home = new File(tmp.getRoot(), "drive/bob@example.com/Music");
        // The context argument that the store's transfer calls take, built around a progress of 0.
        e2_2 ctx = new e2_2(new Progress(0));

        byte[] song = "ID3 song".getBytes();
        // The write creates the nested folders Rock/Live as needed.
        store.writeFile(new FileId("Rock/Live/a.mp3"), new ByteArrayInputStream(song), new SizedStream(null, song.length), ctx);
        assertTrue(new File(home, "Rock/Live/a.mp3").isFile());
        Map<?, ?> listed = (Map<?, ?>) store.getMetadataFile().blockingGet();
        // The listing is keyed by FileId paths relative to the store's folder.
        assertEquals(listed.toString(), java.util.Set.of(new FileId("Rock/Live/a.mp3")), listed.keySet());

        // Moves Rock/Live/a.mp3 to Pop/b.mp3, as the read below confirms.
        store.mergeRevisions(new FileId("Rock/Live/a.mp3"), new FileId("Pop/b.mp3"), 0L, ctx).blockingAwait();
        assertFalse("the emptied folder goes", new File(home, "Rock/Live").exists());
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        // Copies the stored bytes into the output stream; they must match what was written.
        store.writeStream(new FileId("Pop/b.mp3"), got, ctx);
        assertArrayEquals(song, got.toByteArray());

        // Called on Pop/b.mp3, this removes the file, as the next assertion checks.
        store.getRevision(new FileId("Pop/b.mp3"), ctx).blockingAwait();
        assertFalse(new File(home, "Pop/b.mp3").exists());

        byte[] snapshot = "{\"files\":[]}".getBytes();
        // Restoring a snapshot with no files leaves the listing empty, as checked below.
        store.restoreSnapshot(new ByteArrayInputStream(snapshot), snapshot.length);
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        store.readSnapshot(read);
        assertArrayEquals(snapshot, read.toByteArray());
        assertTrue(((Map<?, ?>) store.getMetadataFile().blockingGet()).isEmpty());
        // The stored credentials still report the account's email.
        assertEquals("bob@example.com", ((AccountInfo) store.getCredentials().blockingGet()).email);

        // Builds a library under the temporary root with the sync test's helper, then registers a
        // Drive storage in it.
        app.di2.AppComponent c = app.sync.SyncRunJobTest.library(tmp.getRoot()); // the engine syncs a Drive storage
        c.storageDepsProvider.get().addStorage(1, "drive", "{\"version\":1,\"email\":\"bob@example.com\"}", "/storage/emulated/0/Music", "Synced", 1);
        app.sync.SyncRunJobTest.sync(c);
        // The device's a.mp3 arrives in the Drive folder named Synced.
        assertTrue(new File(tmp.getRoot(), "drive/bob@example.com/Synced/a.mp3").isFile());
    }

    /**
     * The Sync button's first run downloads the files only the Drive has once, uploads none back, keeps their time and gives them their
     * tags and length, though a scan (a late media store notice) comes while one comes down; the next moves nothing.
     */
    @Test
    @Config(application = app.sync.SyncPhone.class)
    public void theFirstSyncDownloadsDriveOnlyFilesOnce() throws Throwable {
        // The graph of the phone application configured for this test.
        app.di2.AppComponent c = AppComponentFactory.component;
        // Waits for the phone's library to list its four seed compositions before adding the
        // storage.
        app.tagging.TagFiles.await(() -> c.libraryStoreProvider.get().dao.queryLong("SELECT COUNT(*) FROM compositions") == 4);
        // Links the device's Music folder to the Drive folder Tunes.
        c.storageDepsProvider.get().addStorage(1, "drive", "{\"version\":1,\"email\":\"gail@example.com\"}", device.AndroidDevice.root + "/Music", "Tunes", 1);
        // Turns on sync logging so that SyncPhone.log has run lines to assert on.
        c.settingsRepositoryProvider.get().setSyncLoggingEnabled(true);
        File home = new File(System.getProperty("musicplayer.cloud.root"), "drive/gail@example.com/Tunes");
        File freddie = new File(home, "Jazz/freddie.wav");
        // Both Drive-only files are copies of the device's untitled.wav; only the Jazz file gets a
        // title tag.
        for (File f : new File[] {freddie, new File(home, "Rock/war_pigs_live.wav")}) {
            f.getParentFile().mkdirs();
            java.nio.file.Files.copy(new File(device.AndroidDevice.root, "Music/untitled.wav").toPath(), f.toPath());
        }
        app.tagging.FileEditor.writeTags(freddie, (editing.TagEditor<org.jaudiotagger.tag.Tag>) tag -> tag.setField(org.jaudiotagger.tag.FieldKey.TITLE, "Freddie Freeloader"));
        // The Jazz file's modification time, which the syncs must leave unchanged.
        long modified = freddie.lastModified();
        File local = new File(device.AndroidDevice.root, "Music/Jazz/freddie.wav");
        // held is counted down when the download pauses, and release lets it continue.
        java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(1), release = new java.util.concurrent.CountDownLatch(1);
        org.robolectric.RuntimeEnvironment.getApplication().getContentResolver().registerContentObserver(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                true, new android.database.ContentObserver(null) { // freddie's download is held once its file is written and published
                    @Override
                    public void onChange(boolean self) {
                        // Blocks once, at the first change notice after the local copy has a media
                        // store id and its full length; the count check keeps later notices from
                        // blocking.
                        if (held.getCount() == 1 && device.AndroidDevice.id(local) != null && local.length() == freddie.length()) {
                            held.countDown();
                            com.google.common.util.concurrent.Uninterruptibles.awaitUninterruptibly(release);
                        }
                    }
                });
        // Switches off every sync filter, working on a copy of the list.
        for (model.SyncFilter f : new java.util.ArrayList<>(c.syncEngine().getFilters())) c.syncEngine().setFilter(f, false);
        SetupSyncActivity screen = Robolectric.buildActivity(SetupSyncActivity.class).setup().get();
        app.tagging.TagFiles.await(() -> screen.binding.swSyncEnabled.isEnabled());
        // A click toggles the switch, so it is clicked only when sync is off.
        if (!screen.binding.swSyncEnabled.isChecked()) screen.binding.swSyncEnabled.performClick();
        screen.binding.btnSync.performClick();
        // Waits until the Jazz download is being held.
        app.tagging.TagFiles.await(() -> held.getCount() == 0);
        java.util.concurrent.atomic.AtomicBoolean scanned = new java.util.concurrent.atomic.AtomicBoolean();
        new Thread(() -> { // the scan's work (MediaScanner.scan) on a thread of its own: an io worker may queue it behind the held download
            // Calls scanDevice through reflection on a thread of its own, so it can run or block
            // without stopping the test.
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(c.mediaScanner(), "scanDevice");
            scanned.set(true);
        }).start();
        // Proceeds once the scan has finished or some thread is blocked inside scanDevice.
        app.tagging.TagFiles.await(() -> scanned.get() || Thread.getAllStackTraces().entrySet().stream().anyMatch(t -> t.getKey().getState() == Thread.State.BLOCKED
                && java.util.Arrays.stream(t.getValue()).anyMatch(f -> f.getMethodName().equals("scanDevice")))); // done, or waiting for the download
        release.countDown();
        // Waits for the sync journal and the end-of-run line in the log.
        app.tagging.TagFiles.await(() -> c.syncTaskProvider.get().getJournalFile().exists() && app.sync.SyncPhone.log(c).contains("Sync run ended"));
        String first = app.sync.SyncPhone.log(c);
        // The first run finished all six tasks with none failed and uploaded nothing back.
        assertTrue(first, first.contains("Sync run ended: 6 tasks, 6 done, 0 failed") && !first.contains("UPLOAD for change"));
        assertEquals(Long.valueOf(1000), c.libraryStoreProvider.get().dao.queryLong("SELECT duration FROM compositions WHERE fileName = 'freddie.wav'")); // its length, as the scan reads it
        app.tagging.TagFiles.await(() -> screen.binding.btnSync.isEnabled()); // the run is over on screen too: a press now starts one
        screen.binding.btnSync.performClick();
        // Splitting on the end marker gives more than two parts only once the marker appears
        // twice.
        app.tagging.TagFiles.await(() -> app.sync.SyncPhone.log(c).split("Sync run ended").length > 2);
        // Keeps only the second run's part of the log.
        String next = app.sync.SyncPhone.log(c).substring(first.length());
        assertTrue(next, next.contains("Sync run ended: 0 tasks"));
        // The second run did not touch the Drive file's time.
        assertEquals(modified, freddie.lastModified());
        // The title in the library comes from the tag written into the Drive copy.
        assertEquals("Freddie Freeloader", c.libraryStoreProvider.get().dao.run(false, "SELECT title FROM compositions WHERE fileName = 'freddie.wav'", q -> q.f0() ? q.N(0) : null));
    }
}
