/*
 * Runs full syncs between a simulated phone and storage, then reads the sync log, the library
 * database and the files on both sides to check how downloads behave. Storage files are edited or
 * copied and the snapshot is rewritten with editSnapshot to describe them before a sync. Later
 * syncs, or a second press of the Sync button, must then transfer nothing. Other tests cut a
 * download short with a media store stream that throws after 4 KB, start from a phone with no
 * audio, and block an upload with a plain file where a folder belongs.
 */
package app.sync;

import static app.sync.SyncRunJobTest.editSnapshot;
import static app.sync.SyncRunJobTest.sync;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.db.query.LibraryDao;
import app.di2.AppComponent;
import app.tagging.FileEditor;
import com.github.belnono.musicplayer.sync.ui.sync.setup.SetupSyncActivity;
import device.AndroidDevice;
import editing.TagEditor;
import java.io.File;
import java.nio.file.Files;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Files the sync downloads (a changed one, a new one) settle: later syncs, after a media store change, move no file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SyncPhone.class)
public class DownloadSettlesSyncTest {

    @Test
    public void downloadedFilesSettle() throws Throwable {
        AppComponent c = SyncPhone.withStorage();
        c.settingsRepositoryProvider.get().setSyncLoggingEnabled(true);
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        sync(c);
        app.tagging.TagFiles.await(() -> SyncPhone.log(c).contains("Sync run ended"));
        assertTrue(SyncPhone.log(c).contains("Sync run ended: 4 tasks, 4 done, 0 failed")); // the run's counts
        File home = SyncPhone.home();
        File blue = new File(home, "Jazz/blue_in_green.wav");
        // The tag edit changes the file's bytes, so its new length goes into the snapshot below
        // with a newer modify date.
        FileEditor.writeTags(blue, (TagEditor<Tag>) tag -> tag.setField(FieldKey.TITLE, "Take 2"));
        // war_pigs.wav is a byte copy of paranoid.wav, made on the storage side only.
        Files.copy(new File(home, "Rock/paranoid.wav").toPath(), new File(home, "Rock/war_pigs.wav").toPath());
        long now = System.currentTimeMillis();
        editSnapshot(home, json -> {
            // length() is read on each pass, so the entry appended for war_pigs.wav is visited
            // too; its path matches neither test, so the loop ends after it.
            for (int i = 0; i < json.getJSONArray("files").length(); i++) {
                JSONObject f = json.getJSONArray("files").getJSONObject(i);
                if (f.getString("file_path").equals("Jazz/blue_in_green.wav")) f.put("modify_date", now).put("size", blue.length());
                if (f.getString("file_path").equals("Rock/paranoid.wav")) {
                    // new JSONObject(f.toString()) builds a separate copy, so setting the new path
                    // and date leaves paranoid.wav's own entry unchanged.
                    json.getJSONArray("files").put(new JSONObject(f.toString()).put("file_path", "Rock/war_pigs.wav").put("modify_date", now));
                }
            }
        });
        sync(c);
        // Title and size are read from the library row, showing that the downloaded file's tags
        // and length reached the database.
        assertEquals("Take 2", dao.run(false, "SELECT title FROM compositions WHERE fileName = 'blue_in_green.wav'", s -> s.f0() ? s.N(0) : null));
        assertEquals(Long.valueOf(blue.length()), dao.queryLong("SELECT size FROM compositions WHERE fileName = 'blue_in_green.wav'"));
        // Log length after the edit sync; only text appended past this offset is checked at the
        // end.
        int settled = SyncPhone.log(c).length();
        AndroidDevice.wav("Podcasts/news.wav", 1); // another app adds a file: the library scans the device again
        // Six rows: the four from the first sync, the downloaded war_pigs.wav and the new podcast.
        app.tagging.TagFiles.await(() -> dao.queryLong("SELECT COUNT(*) FROM compositions") == 6);
        sync(c);
        // Two syncs after the rescan; neither may log a transfer, so no downloaded file is sent
        // back up or fetched again.
        sync(c);
        String later = SyncPhone.log(c).substring(settled);
        assertFalse(later, later.contains("DOWNLOAD") || later.contains("UPLOAD"));
    }

    /** The Sync button's first run downloads the files only the storage has once (one into Downloads/ is blocked), uploads none back, counts its tasks done and failed; the next moves nothing. */
    @Test
    public void theSyncButtonsFirstRunDownloadsRemoteFilesOnce() throws Throwable {
        AppComponent c = SyncPhone.withStorage(""); // the whole volume
        c.settingsRepositoryProvider.get().setSyncLoggingEnabled(true);
        File home = SyncPhone.home();
        // Each of the three files is a byte copy of the phone's untitled.wav, placed only on the
        // storage.
        for (String f : new String[] {"Music/Jazz/freddie.wav", "Music/Rock/war_pigs_live.wav", "Downloads/mixtape.wav"}) {
            new File(home, f).getParentFile().mkdirs();
            Files.copy(new File(SyncPhone.root, "Music/untitled.wav").toPath(), new File(home, f).toPath());
        }
        // Loops over a copy of the filters, so the loop is unaffected by any change setFilter
        // makes to the returned collection; every filter is set to false.
        for (model.SyncFilter f : new java.util.ArrayList<>(c.syncEngine().getFilters())) c.syncEngine().setFilter(f, false);
        SetupSyncActivity screen = Robolectric.buildActivity(SetupSyncActivity.class).setup().get();
        app.tagging.TagFiles.await(() -> screen.binding.swSyncEnabled.isEnabled());
        // Clicked only when unchecked, because a click toggles the switch and would otherwise turn
        // sync off.
        if (!screen.binding.swSyncEnabled.isChecked()) screen.binding.swSyncEnabled.performClick();
        screen.binding.btnSync.performClick();
        // Waits for both the journal file and the end line, so the first run is over before its
        // log is read.
        app.tagging.TagFiles.await(() -> c.syncTaskProvider.get().getJournalFile().exists() && SyncPhone.log(c).contains("Sync run ended"));
        String first = SyncPhone.log(c);
        assertTrue(first, first.contains("Sync run ended: 7 tasks, 6 done, 1 failed"));
        assertFalse(first, first.contains("UPLOAD for change"));
        // freddie.wav's modify time after the first run; the same value after the second run shows
        // the file was not written again.
        long modified = new File(home, "Music/Jazz/freddie.wav").lastModified();
        app.tagging.TagFiles.await(() -> screen.binding.btnSync.isEnabled()); // the run is over on screen too: a press now starts one
        screen.binding.btnSync.performClick();
        // split gives one more piece than there are end lines, because each is followed by its
        // counts; more than two pieces means the second run has ended.
        app.tagging.TagFiles.await(() -> SyncPhone.log(c).split("Sync run ended").length > 2);
        String next = SyncPhone.log(c).substring(first.length());
        assertTrue(next, next.contains("Sync run ended: 0 tasks") && !next.contains("UPLOAD")); // the blocked download stays queued
        assertEquals(modified, new File(home, "Music/Jazz/freddie.wav").lastModified());
    }

    /** A changed file's download that the full card cuts short leaves the phone's and the store's file whole; the next Sync brings it. */
    @Test
    public void aDownloadCutShortReplacesNoFile() throws Throwable {
        AppComponent c = SyncPhone.withStorage();
        sync(c);
        File blue = new File(SyncPhone.home(), "Jazz/blue_in_green.wav");
        File local = new File(SyncPhone.root, "Music/Jazz/blue_in_green.wav");
        FileEditor.writeTags(blue, (TagEditor<Tag>) tag -> tag.setField(FieldKey.TITLE, "Take 2")); // another device's
        byte[] take2 = Files.readAllBytes(blue.toPath());
        // One millisecond past the phone's copy makes the storage copy the newer one, so the merge
        // picks a download.
        long now = local.lastModified() + 1; // just after the phone's copy: the cut file is newer
        editSnapshot(SyncPhone.home(), json -> {
            for (int i = 0; i < json.getJSONArray("files").length(); i++) {
                JSONObject f = json.getJSONArray("files").getJSONObject(i);
                if (f.getString("file_path").equals("Jazz/blue_in_green.wav")) f.put("modify_date", now).put("size", take2.length);
            }
        });
        // A one-element array lets the lambdas below read a flag the test flips later; while it is
        // true, media store writes go through cut.
        boolean[] full = {true};
        // Covers item ids 1 to 19; the supplier returns null once full[0] is false.
        for (long id = 1; id < 20; id++) { // the media store's items: the card is full after 4 KB
            android.net.Uri uri = android.content.ContentUris.withAppendedId(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
            org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver())
                    .registerOutputStreamSupplier(uri, () -> full[0] ? cut(new File(c.contentPathResolverProvider.get().getPath(uri))) : null);
        }
        // The run must report FAILED within 20 seconds; the timeout turns a hang into a test
        // error.
        assertEquals(tasks.SyncOutcome.FAILED, c.syncEngine().syncIfNeeded().timeout(20, java.util.concurrent.TimeUnit.SECONDS).blockingGet());
        AndroidDevice.rescan(local); // a media store notice: the library scans the device again
        // Waits until the library row for blue_in_green.wav holds the media store id of the
        // phone's file, so the rescan is in before the next sync.
        app.tagging.TagFiles.await(() -> AndroidDevice.id(local).equals(c.libraryStoreProvider.get().dao.queryLong(
                "SELECT storageId FROM compositions WHERE fileName = 'blue_in_green.wav'")));
        // Writes are no longer cut from here, so the next sync can finish the download.
        full[0] = false;
        sync(c);
        // Both copies equal the edited bytes: the phone's file now holds the whole new content,
        // and the storage file was not changed by the cut attempt.
        org.junit.Assert.assertArrayEquals(take2, Files.readAllBytes(local.toPath()));
        org.junit.Assert.assertArrayEquals(take2, Files.readAllBytes(blue.toPath()));
    }

    /**
     * Returns a stream over file that accepts 4096 bytes in total through write(byte[], int, int),
     * then throws. With two 3000-byte writes, the first writes all 3000 (1096 left); the second
     * writes 1096 and throws, so the file holds 4096 bytes.
     */
    private static java.io.OutputStream cut(File file) {
        try {
            return new java.io.FileOutputStream(file) {
                int left = 4096;

                @Override
                public void write(byte[] b, int off, int len) throws java.io.IOException {
                    super.write(b, off, Math.min(len, left));
                    // left drops by the bytes just written, and the exception comes only when it
                    // reaches zero, after those bytes are out.
                    if ((left -= Math.min(len, left)) == 0) throw new java.io.IOException("No space left on device");
                }
            };
        } catch (java.io.FileNotFoundException e) {
            // FileNotFoundException is checked, so it is wrapped in an unchecked exception; this
            // lets cut be called from the supplier lambda.
            throw new IllegalStateException(e);
        }
    }

    /** A phone with no audio file gets the store's songs at its first Sync. */
    @Test
    @org.robolectric.annotation.Config(application = SyncPhone.Empty.class)
    public void aPhoneWithNoAudioFileGetsTheStoresSongs() throws Throwable {
        // Blocks until one media scan has run before the storage is set up, so the empty phone's
        // scan is over first.
        io.reactivex.rxjava3.core.Single.wrap(injection.AppComponentFactory.component.mediaScanner().scan()).blockingGet(); // after the start's
        AppComponent c = SyncPhone.withStorage();
        for (String f : new String[] {"Jazz/so_what.wav", "untitled.wav"}) {
            new File(SyncPhone.home(), f).getParentFile().mkdirs();
            // Each wav is made under Documents/ with '/' turned into '_' in its name, then moved
            // into the storage.
            Files.move(AndroidDevice.wav("Documents/" + f.replace('/', '_'), 1).toPath(), new File(SyncPhone.home(), f).toPath());
        }
        sync(c);
        // After one sync the phone's Music folder holds just the two storage files, and the
        // library has two rows.
        assertEquals(java.util.List.of("Jazz/so_what.wav", "untitled.wav"), SyncPhone.files(new File(SyncPhone.root, "Music")));
        assertEquals(Long.valueOf(2), c.libraryStoreProvider.get().dao.queryLong("SELECT COUNT(*) FROM compositions"));
    }

    /** On the Sync button's run an upload that fails with an error (a plain file where its folder goes) counts as failed. */
    @Test
    public void theSyncButtonCountsAFailedTask() throws Throwable {
        AppComponent c = SyncPhone.withStorage();
        c.settingsRepositoryProvider.get().setSyncLoggingEnabled(true);
        sync(c);
        // A plain file named Blues on the storage, so a folder of that name cannot be created
        // there.
        new File(SyncPhone.home(), "Blues").createNewFile();
        AndroidDevice.wav("Music/Blues/st_louis.wav", 1);
        // Five rows: the four after the first sync plus st_louis.wav, so the next run plans its
        // upload.
        app.tagging.TagFiles.await(() -> c.libraryStoreProvider.get().dao.queryLong("SELECT COUNT(*) FROM compositions") == 5);
        // Only log text past this offset is inspected, which leaves out the first sync's run.
        int before = SyncPhone.log(c).length();
        SetupSyncActivity screen = Robolectric.buildActivity(SetupSyncActivity.class).setup().get();
        app.tagging.TagFiles.await(() -> screen.binding.swSyncEnabled.isEnabled());
        screen.binding.btnSync.performClick();
        // Up to 300 waits of 100 ms, about 30 s, idling the main looper each time so work posted
        // to it can run.
        for (int i = 0; i < 300 && !SyncPhone.log(c).substring(before).contains("Sync run ended"); i++) {
            Thread.sleep(100); // the first try and its two retries (5 s, 10 s)
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        String run = SyncPhone.log(c).substring(before);
        // Requires both an error line and a run whose three tasks all failed.
        assertTrue(run, run.contains("Task ERROR") && run.contains("Sync run ended: 3 tasks, 0 done, 3 failed"));
    }
}
