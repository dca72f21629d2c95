/*
 * Opens the player settings screen, whose fragment view holds a refresh control at child 0 and the
 * player list at child 1, and toggles entries with item clicks. The stored player types are read
 * back from the settings repository, and a new screen is checked to show that stored state. The
 * player controller's chain is checked to hold one player and to use it for the next track. A long
 * click reorders the list without enabling the moved entry.
 */
package playersettings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;
import app.player.AudioPlayer2;
import app.player.PlaylistPlayer;
import app.player.TestAudio;
import engine.PlaybackPlayer;
import injection.AppComponentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import repositories.SettingsRepository;
import storage.source.CompositionSource;

/** A player toggled off is stored, the next screen shows it again, and the graph's player chain follows it for the next track. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestAudio.DeviceMediaPlayer.class)
public class EnabledMediaPlayersJobTest {
    private static ViewGroup root(PlayerSettingsActivity screen) {
        return (ViewGroup) screen.getSupportFragmentManager().getFragments().get(0).requireView();
    }

    private static ListView list(PlayerSettingsActivity screen) {
        return (ListView) root(screen).getChildAt(1);
    }

    private static void tap(ListView list, int position) {
        // No view is passed, and the position doubles as the id.
        list.performItemClick(null, position, position);
    }

    @Test
    public void playersAreStoredAndShownAgain() throws Exception {
        SettingsRepository settings = AppComponentFactory.component.settingsRepositoryProvider.get();
        PlayerSettingsActivity screen = Robolectric.buildActivity(PlayerSettingsActivity.class).setup().get();
        ListView list = list(screen);
        assertEquals("Media3 player", list.getAdapter().getItem(0));
        // Both players start checked.
        assertTrue(list.isItemChecked(0) && list.isItemChecked(1));

        tap(list, 0);
        tap(list, 1); // the last enabled player stays enabled
        // After unchecking the first, the refused second tap leaves type 2 as the only stored
        // entry.
        assertArrayEquals(new int[]{2}, settings.getPlayerTypes());
        root(screen).getChildAt(0).performClick(); // refresh shows the list again
        assertFalse(list.isItemChecked(0));
        assertTrue(list.isItemChecked(1));

        // A fresh screen lists the enabled player first, so index 0 is now checked and the other
        // entry, at index 1, is not.
        ListView again = list(Robolectric.buildActivity(PlayerSettingsActivity.class).setup().get());
        assertEquals(2, again.getCount());
        assertTrue(again.isItemChecked(0));
        assertFalse(again.isItemChecked(1));
        assertEquals("Media3 player", again.getAdapter().getItem(1));

        // The graph's player chain plays the next track with the players now enabled.
        PlaybackPlayer player = (PlaybackPlayer) AppComponentFactory.component.playerControllerProvider.get();
        PlaylistPlayer chain = (PlaylistPlayer) player.playback;
        // After the change the chain holds a single player.
        assertEquals(1, chain.players.size());
        // settle drives the prepare of a 300-sample file until it completes.
        TestAudio.settle(player.prepare(new CompositionSource(TestAudio.wav(screen, "next.wav", 300))).test()).assertComplete();
        assertTrue(chain.current instanceof AudioPlayer2);

        again.getOnItemLongClickListener().onItemLongClick(again, null, 1, 1); // Media3 moves up, still off
        assertArrayEquals(new int[]{2}, settings.getPlayerTypes());
        // Tapping the moved, unchecked entry enables it. Types are stored in list order, 1 then 2.
        tap(again, 0);
        assertArrayEquals(new int[]{1, 2}, settings.getPlayerTypes());
    }
}
