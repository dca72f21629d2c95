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
import injection.AppComponentFactory;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** J10: a new account opens the storage setup dialog; the local root is picked, and OK saves the storage with both roots. */
@RunWith(RobolectricTestRunner.class)
public class StorageSetupJobTest {
    @Test
    public void pickedRootsAreSavedWithTheStorage() throws Exception {
        RemoteStorageRepository storages = (RemoteStorageRepository) AppComponentFactory.component.storageDepsProvider.get();
        SetupSyncActivity screen = Robolectric.buildActivity(SetupSyncActivity.class).setup().get();
        screen.getPresenter().onDropboxAccountAdded("dbid:bob", "token");
        ShadowLooper.idleMainLooper();
        StorageSetupSettingsFragment dialog = (StorageSetupSettingsFragment) screen.getSupportFragmentManager().D("storage_setup_settings_tag");
        AlertDialog window = (AlertDialog) dialog.requireDialog();
        assertEquals("\"/Music\"", ((TextView) window.findViewById(R.id.tv_remote_path)).getText().toString());

        window.findViewById(R.id.btn_local_path).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(FolderPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("path", "/storage/emulated/0/Music/Bob"));
        assertEquals("\"/storage/emulated/0/Music/Bob\"", ((TextView) window.findViewById(R.id.tv_local_path)).getText().toString());
        assertEquals("/storage/emulated/0/Music/Bob", dialog.requireArguments().getString("local_root_path"));

        window.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        RemoteStorage saved = null;
        for (int i = 0; i < 40 && saved == null; i++) {
            Thread.sleep(50);
            for (Object row : (List<?>) storages.storageDao.observeStorages().blockingFirst()) {
                if ("dbid:bob".equals(((RemoteStorage) row).storageKey)) {
                    saved = (RemoteStorage) row;
                }
            }
        }
        assertEquals("/storage/emulated/0/Music/Bob", saved.localRootPath);
        assertEquals("/Music", saved.remoteRootPath);
        assertFalse(window.isShowing());
    }

    @Test
    public void confirmWaitsForBothRoots() {
        SetupSyncActivity screen = Robolectric.buildActivity(SetupSyncActivity.class).setup().get();
        screen.getPresenter().onEmailAccountSuccessfullyAdded("bob@example.com");
        ShadowLooper.idleMainLooper();
        StorageSetupSettingsFragment dialog = (StorageSetupSettingsFragment) screen.getSupportFragmentManager().D("storage_setup_settings_tag");
        AlertDialog window = (AlertDialog) dialog.requireDialog();
        assertTrue(window.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        dialog.getPresenter().settings.remotePath = "";
        dialog.getPresenter().onSettingsChanged();
        assertFalse(window.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
    }
}
