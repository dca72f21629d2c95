/*
 * Drives the library settings screen, opened from the library's menu, with two minimum durations
 * that are too large to store as milliseconds. It expects each to be refused with a toast that
 * repeats the input, and the stored minimum to stay at zero.
 */
package librarysettings;

import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import app.library.LibraryActivity;
import com.github.belnono.musicplayer.R;
import injection.AppComponentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A minimum duration whose milliseconds don't fit is refused with a message, and nothing is stored. */
@RunWith(RobolectricTestRunner.class)
public class OverlongMinDurationJobTest {
    @Test
    public void overlongMinDurationIsRefused() throws Exception {
        LibraryActivity launcher = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        shadowOf(launcher).clickMenuItem(R.id.menu_library_settings);
        // The settings screen is built from the intent that the menu click started, so it opens
        // the way the app itself would open it.
        LibrarySettingsActivity screen = Robolectric.buildActivity(LibrarySettingsActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        // The first value does not fit a long even as seconds. The second, about 1e16 s, does fit,
        // but times 1000 it is about 1e19, above Long.MAX_VALUE (about 9.22e18).
        for (String text : new String[] {"99999999999999999999", "9999999999999999"}) {
            ((EditText) screen.findViewById(R.id.et_min_duration)).setText(text);
            screen.findViewById(R.id.btn_apply_min_duration).performClick();
            // The toast repeats the exact text, so each round waits for its own message and not
            // the one left by the round before.
            await(() -> ("The duration is too long: " + text + " s").equals(ShadowToast.getTextOfLatestToast()));
        }
        // Still zero after both tries, so neither value was stored.
        assertEquals(0, AppComponentFactory.component.settingsRepositoryProvider.get().getAudioFileMinDurationMillis());
    }
}
