package playersettings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;
import app.di2.AppComponent;
import app.player.AudioPlayer2;
import app.player.PlaylistPlayer;
import app.player.TestAudio;
import engine.PlaybackPlayer;
import injection.AppComponentFactory;
import modules.PlayerControllerFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import repositories.SettingsRepository;

/** J60: a player toggled off is stored, the next screen shows it again, and the player chain follows it. */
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
        list.performItemClick(null, position, position);
    }

    @Test
    public void playersAreStoredAndShownAgain() {
        SettingsRepository settings = AppComponentFactory.component.settingsRepositoryProvider.get();
        PlayerSettingsActivity screen = Robolectric.buildActivity(PlayerSettingsActivity.class).setup().get();
        ListView list = list(screen);
        assertEquals("Media3 player", list.getAdapter().getItem(0));
        assertTrue(list.isItemChecked(0) && list.isItemChecked(1));

        tap(list, 0);
        tap(list, 1); // the last enabled player stays enabled
        assertArrayEquals(new int[]{2}, settings.getPlayerTypes());
        root(screen).getChildAt(0).performClick(); // refresh shows the list again
        assertFalse(list.isItemChecked(0));
        assertTrue(list.isItemChecked(1));

        ListView again = list(Robolectric.buildActivity(PlayerSettingsActivity.class).setup().get());
        assertEquals(2, again.getCount());
        assertTrue(again.isItemChecked(0));
        assertFalse(again.isItemChecked(1));
        assertEquals("Media3 player", again.getAdapter().getItem(1));

        // The graph keeps the chain it built at start; the next start builds it with this factory from the setting.
        AppComponent graph = AppComponentFactory.component;
        PlaylistPlayer chain = (PlaylistPlayer) ((PlaybackPlayer) new PlayerControllerFactory(null, graph.settingsRepositoryProvider,
                graph.contextFactory, graph.ioSchedulerProvider, graph.uiSchedulerProvider, graph.audioPlayerProvider,
                graph.playerErrorParserProvider, null, graph.analyticsProvider).get()).playback;
        assertEquals(1, chain.players.size());
        assertTrue(chain.current instanceof AudioPlayer2);

        again.getOnItemLongClickListener().onItemLongClick(again, null, 1, 1); // Media3 moves up, still off
        assertArrayEquals(new int[]{2}, settings.getPlayerTypes());
        tap(again, 0);
        assertArrayEquals(new int[]{1, 2}, settings.getPlayerTypes());
    }
}
