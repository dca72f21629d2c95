/*
 * Opens the display settings screen and checks its defaults. It then toggles switches by click and
 * checks which dependent switches become disabled. Next it reads the saved values through the
 * settings repository, and opens a second screen to see that they are shown again. Both screens
 * share the same stored settings, so the second screen's state comes from the first screen's
 * clicks.
 */
package displaysettings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;
import com.github.belnono.musicplayer.R;
import injection.AppComponentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import repositories.SettingsRepository;
import settings.DisplaySettingsInteractor;

/** Each cover and notification switch is stored and shown again; switches that need covers follow them. */
@RunWith(RobolectricTestRunner.class)
public class DisplaySettingsJobTest {
    /**
     * The result is assigned straight to Switch, so every id passed here must name a Switch in the
     * layout.
     */
    private static Switch find(DisplaySettingsActivity screen, int id) {
        return screen.findViewById(id);
    }

    @Test
    public void switchesAreStoredAndShownAgain() {
        DisplaySettingsActivity screen = Robolectric.buildActivity(DisplaySettingsActivity.class).setup().get();
        // Defaults: covers on, the colored notification switch available, and file names not
        // shown.
        assertTrue(find(screen, R.id.sw_covers).isChecked());
        assertTrue(find(screen, R.id.sw_colored_notification).isEnabled());
        assertFalse(find(screen, R.id.sw_display_file_name).isChecked());

        // Turning off covers in the notification disables the two switches that depend on a
        // notification cover.
        find(screen, R.id.sw_covers_in_notification).performClick();
        assertFalse(find(screen, R.id.sw_colored_notification).isEnabled());
        assertFalse(find(screen, R.id.sw_notification_cover_stub).isEnabled());
        // Turning off covers disables the lock-screen cover switch but leaves its checked state as
        // it was.
        find(screen, R.id.sw_covers).performClick();
        assertFalse(find(screen, R.id.sw_covers_on_lock_screen).isEnabled());
        assertTrue(find(screen, R.id.sw_covers_on_lock_screen).isChecked());
        find(screen, R.id.sw_display_file_name).performClick();
        // Toggled from its default; the second screen shows it unchecked, so the default was
        // checked.
        find(screen, R.id.sw_player_screens_swipe).performClick();

        SettingsRepository settings = AppComponentFactory.component.settingsRepositoryProvider.get();
        // The clicks are saved as soon as they happen, with no explicit save step before this
        // read.
        assertFalse(settings.isDisplaySettingEnabled(DisplaySettingsInteractor.COVERS));
        assertFalse(settings.isDisplaySettingEnabled(DisplaySettingsInteractor.COVERS_IN_NOTIFICATION));
        assertTrue(settings.isDisplayFileNameEnabled());

        DisplaySettingsActivity again = Robolectric.buildActivity(DisplaySettingsActivity.class).setup().get();
        assertFalse(find(again, R.id.sw_covers).isChecked());
        assertFalse(find(again, R.id.sw_covers_in_notification).isChecked());
        // Still disabled on a fresh screen, because covers are stored as off.
        assertFalse(find(again, R.id.sw_covers_in_notification).isEnabled());
        assertTrue(find(again, R.id.sw_display_file_name).isChecked());
        assertFalse(find(again, R.id.sw_player_screens_swipe).isChecked());
        // Turning covers back on enables the notification-cover switch again. Colored notification
        // stays disabled, because covers in the notification are still off.
        find(again, R.id.sw_covers).performClick();
        assertTrue(find(again, R.id.sw_covers_in_notification).isEnabled());
        assertFalse(find(again, R.id.sw_colored_notification).isEnabled());
    }
}
