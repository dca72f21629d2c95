/*
 * Checks the sync settings screen against the static app graph. Its switches and extension field
 * start from the engine's filters and the settings repository, and taps on them update those
 * stores. An extension change that would drop a library song asks for confirmation before it is
 * stored. The last step commits a journal record and checks that the send-log button opens a
 * chooser.
 */
package com.github.belnono.musicplayer.sync.ui.sync.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Switch;
import app.di2.AppComponent;
import app.flags.AllowedSyncFlags;
import app.flags.SyncFlags;
import com.github.belnono.musicplayer.R;
import injection.AppComponentFactory;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The sync settings show the sync's flags and allowed extensions, and store what the user changes. */
@RunWith(RobolectricTestRunner.class)
public class SyncSettingsJobTest {
    @Test
    public void showsAndStoresFlagsAndExtensions() throws Exception {
        AppComponent c = AppComponentFactory.component;
        SyncSettingsActivity screen = Robolectric.buildActivity(SyncSettingsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Switch wifi = screen.findViewById(R.id.sw_wifi_only);
        Switch charging = screen.findViewById(R.id.sw_charging_only);
        EditText extensions = screen.findViewById(R.id.et_allowed_extensions);
        // Compared with the engine's current filters rather than a fixed value, so either starting
        // state of the Wi-Fi switch passes.
        assertEquals(c.syncEngine().getFilters().contains(SyncFlags.INSTANCE), wifi.isChecked());
        assertFalse(charging.isChecked());
        assertTrue(extensions.getText().toString(), extensions.getText().toString().contains("flac"));

        charging.performClick();
        // A plain setChecked, without a click, is enough to reach the engine, as the
        // SyncFlags.INSTANCE assertion below requires.
        wifi.setChecked(false);
        assertTrue(c.syncEngine().getFilters().contains(AllowedSyncFlags.INSTANCE));
        assertFalse(c.syncEngine().getFilters().contains(SyncFlags.INSTANCE));

        // The input "MP3, ogg" is stored as the lower-case set {mp3, ogg}. The store is polled
        // with await instead of being read at once, and after idling the field shows the
        // normalized "mp3, ogg".
        extensions.setText("MP3, ogg");
        screen.findViewById(R.id.btn_apply_extensions).performClick();
        app.tagging.TagFiles.await(() -> Set.of("mp3", "ogg").equals(c.settingsRepositoryProvider.get().getAllowedFileExtensions()));
        ShadowLooper.idleMainLooper();
        assertEquals("mp3, ogg", extensions.getText().toString());

        // One volume and one song under it give the narrowing below a library song to remove,
        // which is the case that brings up a dialog.
        app.library.LibraryRows.volume("/storage/emulated/0");
        app.library.LibraryRows.song("/storage/emulated/0/Music", "a", "Artist", "Album", null);
        extensions.setText("ogg"); // takes a.mp3 out: confirmed first
        screen.findViewById(R.id.btn_apply_extensions).performClick();
        app.tagging.TagFiles.await(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestDialog() != null);
        android.app.AlertDialog confirm = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        // While the dialog is open nothing is stored; only its positive button applies the
        // narrowed set.
        assertEquals(Set.of("mp3", "ogg"), c.settingsRepositoryProvider.get().getAllowedFileExtensions());
        confirm.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Set.of("ogg"), c.settingsRepositoryProvider.get().getAllowedFileExtensions());

        // Recording and committing a line before the tap gives the journal content to send.
        c.syncTaskProvider.get().record("merge done");
        c.syncTaskProvider.get().commit();
        screen.findViewById(R.id.btn_send_log).performClick();
        assertEquals(android.content.Intent.ACTION_CHOOSER, org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity().getAction());
    }
}
