/*
 * Drives the real setup screens under Robolectric against a Dropbox account whose folders are
 * directories under a temporary folder, prepared by SyncRunJobTest.library. The first test signs
 * in and walks the remote folder picker: up, into Music, then a refused and an accepted new
 * folder. It hands the local picker's result back by hand, confirms the dialog and syncs to see
 * the file land remotely. The second test checks that OK follows whether both roots are set. The
 * helpers sleep and idle the main looper in a loop until a condition holds.
 */
package app.ui.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;
import app.remotestorage.db.RemoteStorageRepository;
import app.remotestorage.model.RemoteStorage;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.sync.ui.sync.setup.SetupSyncActivity;
import com.github.belnono.musicplayer.sync.ui.sync.setup.folders.FolderPickerActivity;
import java.io.File;
import java.util.List;
import android.widget.EditText;
import android.widget.ListView;
import app.di2.AppComponent;
import app.sync.SyncRunJobTest;
import com.dropbox.core.android.AuthActivity;
import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.android.controller.ActivityController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * A signed-in Dropbox account opens the storage setup dialog; the remote root is picked from the store's own
 * folders, the local root from the device's; OK saves the storage, and its sync uploads into the picked folder.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageSetupJobTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aStorageSetUpOnTheScreensSyncsIntoThePickedFolders() throws Exception {
        AppComponent c = SyncRunJobTest.library(tmp.getRoot());
        new File(tmp.getRoot(), "dropbox/bob/Music/Rock").mkdirs();
        new File(tmp.getRoot(), "dropbox/bob/Podcasts").mkdirs();
        // Names the account the sign-in connects to. The @After method clears it so later tests
        // start without it.
        System.setProperty("musicplayer.dropbox.account", "bob");
        ActivityController<SetupSyncActivity> controller = Robolectric.buildActivity(SetupSyncActivity.class).setup();
        SetupSyncActivity screen = controller.get();
        // Flushes main-thread work queued while the screen was set up.
        ShadowLooper.idleMainLooper();
        signIn(screen, controller);
        StorageSetupSettingsFragment dialog = (StorageSetupSettingsFragment) screen.getSupportFragmentManager().D("storage_setup_settings_tag");
        AlertDialog window = (AlertDialog) dialog.requireDialog();
        // Before anything is picked, the dialog proposes Music as the remote root, shown in
        // quotes.
        assertEquals("\"Music\"", ((TextView) window.findViewById(R.id.tv_remote_path)).getText().toString());

        window.findViewById(R.id.btn_remote_path).performClick();
        // The picker is started for a result. The test builds it itself from the captured intent,
        // since Robolectric only records the start.
        ShadowActivity.IntentForResult picked = shadowOf(screen).getNextStartedActivityForResult();
        FolderPickerActivity picker = Robolectric.buildActivity(FolderPickerActivity.class, picked.intent).setup().get();
        ListView list = picker.findViewById(R.id.lv_folders);
        // The picker opens inside the proposed Music folder, whose one child is Rock.
        waitFor(() -> list.getCount() == 1 && "Rock".equals(list.getItemAtPosition(0).toString())); // the dialog's "Music"
        picker.findViewById(R.id.btn_up).performClick();
        // Going up shows the account root's two folders, Music and Podcasts.
        waitFor(() -> list.getCount() == 2);
        assertEquals("Podcasts", list.getItemAtPosition(1).toString());
        assertEquals("Podcasts", list.getItemAtPosition(1).toString());
        list.performItemClick(null, 0, 0); // Music
        // Back inside Music, Rock is again the only entry.
        waitFor(() -> list.getCount() == 1);
        picker.findViewById(R.id.btn_create_folder).performClick(); // no name: nothing is created
        ((EditText) picker.findViewById(R.id.et_folder_name)).setText("Rock");
        picker.findViewById(R.id.btn_create_folder).performClick(); // the store has it: refused, as the local picker does
        ShadowLooper.idleMainLooper();
        assertEquals("A folder with this name already exists", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("Music", ((TextView) picker.findViewById(R.id.tv_path)).getText().toString());
        ((EditText) picker.findViewById(R.id.et_folder_name)).setText("Bob");
        picker.findViewById(R.id.btn_create_folder).performClick();
        // The created folder becomes the picker's current path.
        waitFor(() -> "Music/Bob".equals(((TextView) picker.findViewById(R.id.tv_path)).getText().toString()));
        // Nothing is written under the account's directory at this point. The folder exists on
        // disk only after the sync below uploads into it.
        assertFalse(new File(tmp.getRoot(), "dropbox/bob/Music/Bob").exists());
        picker.findViewById(R.id.btn_select).performClick();
        // Delivers the picker's result to the setup screen by hand, as the framework would when
        // the picker finishes.
        shadowOf(screen).receiveResult(picked.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("\"Music/Bob\"", ((TextView) window.findViewById(R.id.tv_remote_path)).getText().toString());

        window.findViewById(R.id.btn_local_path).performClick();
        ShadowActivity.IntentForResult local = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(FolderPickerActivity.class.getName(), local.intent.getComponent().getClassName());
        // A cancelled result with null data comes first. The OK result after it carries the local
        // root in the path extra.
        shadowOf(screen).receiveResult(local.intent, Activity.RESULT_CANCELED, null);
        shadowOf(screen).receiveResult(local.intent, Activity.RESULT_OK, new Intent().putExtra("path", "/storage/emulated/0/Music"));
        window.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        RemoteStorageRepository storages = (RemoteStorageRepository) c.storageDepsProvider.get();
        // Saving completes asynchronously, so the stored storages are polled until the list is
        // non-empty.
        waitFor(() -> !((List<?>) storages.storageDao.observeStorages().blockingFirst()).isEmpty());
        RemoteStorage saved = (RemoteStorage) ((List<?>) storages.storageDao.observeStorages().blockingFirst()).get(0);
        assertEquals("Music/Bob", saved.remoteRootPath);
        // The dialog closes once the storage is saved.
        assertFalse(window.isShowing());
        SyncRunJobTest.sync(c);
        // After one sync, a.mp3 exists under the picked Music/Bob folder with a length of 3 bytes.
        assertEquals(3, new File(tmp.getRoot(), "dropbox/bob/Music/Bob/a.mp3").length());
        ShadowLooper.idleMainLooper(); // the storage's row: its account (the store's name for it), type and roots
        String row = ((TextView) screen.findViewById(R.id.rv_enabled_storages).findViewById(R.id.tv_storage_info)).getText().toString();
        // Only the row's first three lines are compared: account name, storage type and the quoted
        // remote root.
        assertEquals(List.of("bob", "Dropbox", "Remote root folder: \"Music/Bob\""), List.of(row.split("\n")).subList(0, 3));

        signIn(screen, controller); // again, to the connected account: its row keeps the account's name
        saved = (RemoteStorage) ((List<?>) storages.storageDao.observeStorages().blockingFirst()).get(0);
        // The second sign-in stores the account name under email in the saved credentials JSON.
        assertEquals("bob", new org.json.JSONObject(saved.credentials).optString("email"));
        waitFor(() -> ((TextView) screen.findViewById(R.id.rv_enabled_storages).findViewById(R.id.tv_storage_info)).getText().toString().startsWith("bob\n"));
    }

    private static void signIn(SetupSyncActivity screen, ActivityController<SetupSyncActivity> controller) throws InterruptedException {
        // The first available storage entry is taken to be Dropbox.
        screen.binding.rvAvailableStorages.getChildAt(0).performClick(); // Dropbox
        Intent auth = null;
        // Polls up to 200 times, 10 ms apart, about 2 s in all, for the activity the click starts.
        for (int i = 0; i < 200 && auth == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            auth = shadowOf(screen).getNextStartedActivity();
        }
        Robolectric.buildActivity(AuthActivity.class, auth).setup();
        // The screen is paused and resumed as if it were returning from the sign-in screen.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
    }

    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Checks up to 100 times, 50 ms apart, about 5 s in all. The final assert fails the test
        // if the condition still does not hold.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    @After
    public void signOut() {
        System.clearProperty("musicplayer.dropbox.account");
    }

    @Test
    public void confirmWaitsForBothRoots() {
        SetupSyncActivity screen = Robolectric.buildActivity(SetupSyncActivity.class).setup().get();
        // Adding an account by email opens the same setup dialog without the sign-in flow.
        screen.getPresenter().onEmailAccountSuccessfullyAdded("bob@example.com");
        ShadowLooper.idleMainLooper();
        StorageSetupSettingsFragment dialog = (StorageSetupSettingsFragment) screen.getSupportFragmentManager().D("storage_setup_settings_tag");
        AlertDialog window = (AlertDialog) dialog.requireDialog();
        // With the default settings both roots are set, so OK is enabled.
        assertTrue(window.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        dialog.getPresenter().settings.remotePath = "";
        // A change made directly to the presenter's settings reaches the button only once
        // onSettingsChanged runs.
        dialog.getPresenter().onSettingsChanged();
        assertFalse(window.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
    }
}
