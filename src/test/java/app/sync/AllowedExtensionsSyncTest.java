/*
 * Runs the sync on a phone with a storage set up by SyncPhone. Each test changes a library rule
 * through the app's own screens: the allowed extensions, a hidden folder or the minimum length. It
 * then syncs again and checks what the library, the remote home and the local Music folder hold.
 * Sync-log checks read only from a length recorded before the step, so older entries don't count.
 * minimum opens Library settings from the launcher menu and applies a value.
 */
package app.sync;

import static app.sync.SyncRunJobTest.sync;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.EditText;
import app.db.query.LibraryDao;
import app.di2.AppComponent;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.sync.ui.sync.settings.SyncSettingsActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The sync takes only files of the allowed extensions, and an extension change in Sync settings applies to the library at once;
 * so with a folder the library hides; so with songs below the library's minimum length, whose longer take in the store comes down.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SyncPhone.class)
public class AllowedExtensionsSyncTest {

    @Test
    public void onlyAllowedExtensionsSync() throws Throwable {
        AppComponent c = SyncPhone.withStorage();
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        // The first sync sets the baseline; notes.txt is then written into the remote home, and
        // the second sync must neither bring it into Music nor add it to the library.
        sync(c);
        File home = SyncPhone.home();
        Files.write(new File(home, "notes.txt").toPath(), "liner notes".getBytes()); // another device's file
        sync(c);
        File music = new File(SyncPhone.root, "Music");
        assertFalse(new File(music, "notes.txt").exists());
        assertEquals(Long.valueOf(0), dao.queryLong("SELECT COUNT(*) FROM compositions WHERE fileName = 'notes.txt'"));

        SyncSettingsActivity screen = Robolectric.buildActivity(SyncSettingsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((EditText) screen.findViewById(R.id.et_allowed_extensions)).setText("mp3");
        screen.findViewById(R.id.btn_apply_extensions).performClick();
        app.tagging.TagFiles.await(() -> ShadowAlertDialog.getLatestDialog() != null); // "4 files will leave the library and the sync"
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // remote is recorded after the change and compared after the next sync, so that sync
        // neither removes nor adds remote files. Music still holds the four WAVs, listed in order.
        app.tagging.TagFiles.await(() -> dao.queryLong("SELECT COUNT(*) FROM compositions") == 0); // at once, no media store change needed
        List<String> remote = SyncPhone.files(home);
        sync(c); // the WAVs left the sync too: none comes back
        assertEquals(Long.valueOf(0), dao.queryLong("SELECT COUNT(*) FROM compositions"));
        assertEquals(remote, SyncPhone.files(home));
        assertEquals(List.of("Jazz/blue_in_green.wav", "Jazz/so_what.wav", "Rock/paranoid.wav", "untitled.wav"), SyncPhone.files(music));
    }

    @Test
    public void aHiddenFolderStaysOutOfTheSync() throws Throwable {
        AppComponent c = SyncPhone.withStorage();
        // Logging is switched on so that SKIP, DOWNLOAD and UPLOAD entries can be read from the
        // log.
        c.settingsRepositoryProvider.get().setSyncLoggingEnabled(true);
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        sync(c);
        File rock = new File(SyncPhone.root, "Music/Rock");
        // The Rock folder's screen is opened by its folder id; the Hide control is reached by
        // position, so a layout change moves the click.
        libraryfolders.LibraryFoldersFragment folder = app.library.LibraryRows.open(libraryfolders.LibraryFoldersFragment.class, dao.requireFolderId(rock.getPath()));
        ListView list = app.library.LibraryRows.find(folder.requireActivity().findViewById(R.id.library_container), ListView.class);
        ((ViewGroup) ((ViewGroup) list.getParent()).getChildAt(1)).getChildAt(1).performClick(); // Hide
        // Hiding Rock takes out paranoid.wav, leaving 3 of the 4 compositions.
        app.tagging.TagFiles.await(() -> dao.queryLong("SELECT COUNT(*) FROM compositions") == 3);
        List<String> remote = SyncPhone.files(SyncPhone.home());
        // The log length is recorded first; a sync, a rescan of paranoid.wav and a second sync
        // follow, and the file must stay out each time.
        int hidden = SyncPhone.log(c).length();
        sync(c);
        device.AndroidDevice.rescan(new File(rock, "paranoid.wav")); // a media store change: the library scans the device again
        sync(c);
        assertEquals(Long.valueOf(0), dao.queryLong("SELECT COUNT(*) FROM compositions WHERE fileName = 'paranoid.wav'"));
        assertEquals(remote, SyncPhone.files(SyncPhone.home()));
        String later = SyncPhone.log(c).substring(hidden);
        assertTrue(later, later.contains("SKIP (sync not allowed for file)") && !later.contains("DOWNLOAD") && !later.contains("UPLOAD"));
    }

    @Test
    public void songsBelowTheMinimumLengthStayOutOfTheSync() throws Throwable {
        AppComponent c = SyncPhone.withStorage();
        c.settingsRepositoryProvider.get().setSyncLoggingEnabled(true);
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        // intro.wav joins the four WAVs, making 5 compositions.
        device.AndroidDevice.wav("Music/Jazz/intro.wav", 1.6); // its tags say 2 s, the media store 1.6 s
        app.tagging.TagFiles.await(() -> dao.queryLong("SELECT COUNT(*) FROM compositions") == 5);
        sync(c);
        minimum("2");
        app.tagging.TagFiles.await(() -> ShadowAlertDialog.getLatestDialog() != null); // the five songs below 2 s would leave
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.tagging.TagFiles.await(() -> dao.queryLong("SELECT COUNT(*) FROM compositions") == 0);
        List<String> remote = SyncPhone.files(SyncPhone.home());
        int out = SyncPhone.log(c).length();
        // Two syncs after the cut must neither download, upload nor delete, so songs cut by length
        // keep their remote copies.
        sync(c);
        sync(c);
        assertEquals(Long.valueOf(0), dao.queryLong("SELECT COUNT(*) FROM compositions"));
        assertEquals(remote, SyncPhone.files(SyncPhone.home()));
        String later = SyncPhone.log(c).substring(out);
        assertTrue(later, !later.contains("DOWNLOAD") && !later.contains("UPLOAD") && !later.contains("DELETE"));
        minimum("1");
        // Lowering the minimum to 1 brings all five back without a rescan.
        app.tagging.TagFiles.await(() -> dao.queryLong("SELECT COUNT(*) FROM compositions") == 5); // back in the library
        int back = SyncPhone.log(c).length();
        sync(c);
        // The run's end is awaited in the log first, then it must report 0 tasks: the returning
        // songs already match the remote.
        app.tagging.TagFiles.await(() -> SyncPhone.log(c).substring(back).contains("Sync run ended"));
        assertTrue(SyncPhone.log(c).substring(back), SyncPhone.log(c).substring(back).contains("Sync run ended: 0 tasks"));
    }

    @Test
    public void aLongEnoughTakeInTheStoreReplacesAShortSong() throws Throwable {
        AppComponent c = SyncPhone.withStorage();
        c.settingsRepositoryProvider.get().setSyncLoggingEnabled(true);
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        // The 1.5 s jingle is the fifth song, and the 2 s minimum below takes it out along with
        // the rest.
        File jingle = device.AndroidDevice.wav("Music/Voice/jingle.wav", 1.5);
        app.tagging.TagFiles.await(() -> dao.queryLong("SELECT COUNT(*) FROM compositions") == 5);
        sync(c);
        minimum("2");
        app.tagging.TagFiles.await(() -> ShadowAlertDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.tagging.TagFiles.await(() -> dao.queryLong("SELECT COUNT(*) FROM compositions") == 0);
        File take = new File(SyncPhone.home(), "Voice/jingle.wav"); // another device's 3 s take, and its entry
        // A 3 s WAV made under Download replaces the remote file. Its snapshot entry gets the
        // current time, the new size and a 3000 ms duration, so the sync sees a changed remote
        // file long enough to pass.
        Files.move(device.AndroidDevice.wav("Download/jingle.wav", 3).toPath(), take.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        long now = System.currentTimeMillis();
        SyncRunJobTest.editSnapshot(SyncPhone.home(), json -> {
            for (int i = 0; i < json.getJSONArray("files").length(); i++) {
                org.json.JSONObject f = json.getJSONArray("files").getJSONObject(i);
                if (f.getString("file_path").equals("Voice/jingle.wav")) f.put("modify_date", now).put("size", take.length()).put("duration", 3000);
            }
        });
        sync(c);
        // The download overwrote the local jingle.wav, whose length now matches the take, and
        // jingle.wav is back in the library.
        assertEquals(take.length(), jingle.length());
        assertEquals(Long.valueOf(1), dao.queryLong("SELECT COUNT(*) FROM compositions WHERE fileName = 'jingle.wav'"));
        int next = SyncPhone.log(c).length();
        sync(c);
        // A further run with 0 tasks shows the replaced file is in step with the remote.
        assertTrue(SyncPhone.log(c).substring(next), SyncPhone.log(c).substring(next).contains("Sync run ended: 0 tasks"));
    }

    /** Launcher menu → Library settings: the minimum length in seconds, applied. */
    private static void minimum(String seconds) throws Exception {
        app.library.LibraryActivity launcher = app.library.LauncherJobTest.launch();
        org.robolectric.Shadows.shadowOf(launcher).clickMenuItem(R.id.menu_library_settings);
        // The menu click records the intent it starts, and that intent is what builds the settings
        // screen.
        android.app.Activity screen = Robolectric.buildActivity(librarysettings.LibrarySettingsActivity.class,
                org.robolectric.Shadows.shadowOf(launcher).getNextStartedActivity()).setup().get();
        EditText field = screen.findViewById(R.id.et_min_duration);
        app.tagging.TagFiles.await(() -> field.length() > 0); // the stored minimum, shown
        field.setText(seconds);
        // The call returns right after the click, so callers await the dialog or the count.
        screen.findViewById(R.id.btn_apply_min_duration).performClick();
    }
}
