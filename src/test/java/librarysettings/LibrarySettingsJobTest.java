/*
 * Checks that the minimum duration set from the library settings screen filters the compositions
 * list. A 3-second and a 1-second file are indexed, and the launcher's menu item starts the
 * settings activity through a recorded intent. Entering 2 seconds would drop the shorter file, so
 * a confirmation dialog must appear before the new value takes effect. Once confirmed, the open
 * list shrinks and the setting reads 2000 ms.
 */
package librarysettings;

import static app.library.LibraryRows.*;
import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import app.library.LibraryActivity;
import com.github.belnono.musicplayer.R;
import device.AndroidDevice;
import injection.AppComponentFactory;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The minimum duration is set from the launcher's menu, asked first when compositions leave; the lists follow. */
@RunWith(RobolectricTestRunner.class)
public class LibrarySettingsJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void minDurationIsSetAndTheListsFollow() throws Exception {
        AndroidDevice.mount(tmp.getRoot());
        AndroidDevice.wav("Music/Jazz/so_what.wav", 3);
        AndroidDevice.wav("Music/untitled.wav", 1);
        ListView songs = find(open(app.playlist.view.CompositionsListFragment.class, null).getView(), ListView.class);
        // Both files are listed while the minimum is 0.
        await(() -> songs.getCount() == 2);

        LibraryActivity launcher = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        shadowOf(launcher).clickMenuItem(R.id.menu_library_settings);
        // The menu click only records the intent; the test builds the settings activity from it.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        LibrarySettingsActivity screen = Robolectric.buildActivity(LibrarySettingsActivity.class, next).setup().get();
        EditText seconds = screen.findViewById(R.id.et_min_duration);
        // The field starts at "0" seconds.
        await(() -> "0".equals(seconds.getText().toString()));
        seconds.setText("2");
        screen.findViewById(R.id.btn_apply_min_duration).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null); // untitled.wav would leave: asked first
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The already open list drops to one composition, the 3-second file.
        await(() -> songs.getCount() == 1);
        // The 2 seconds entered are stored as 2000 milliseconds.
        assertEquals(2000, AppComponentFactory.component.settingsRepositoryProvider.get().getAudioFileMinDurationMillis());
    }
}
