/*
 * Taps the balance screen's seek bar at three quarters of its track, then checks the new progress,
 * the per-channel gains of the playlist's current player and the saved player setting.
 */
package app.balance;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;
import app.di2.AppComponent;
import app.player.AudioPlayer;
import app.player.PlaylistPlayer;
import engine.PlaybackPlayer;
import injection.AppComponentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Moving the balance slider to three quarters lowers the right channel of the player to half, and keeps it. */
@RunWith(RobolectricTestRunner.class)
public class BalanceJobTest {
    @Test
    public void sliderSetsChannelVolumesOfThePlayer() {
        AppComponent c = AppComponentFactory.component;
        PlaylistPlayer players = (PlaylistPlayer) ((PlaybackPlayer) c.playerControllerProvider.get()).playback;
        BalanceActivity screen = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        SeekBar bar = screen.slider.seekBar;
        // The test expects the slider to start at 100 and land on 150 after the tap.
        assertEquals(100, bar.getProgress());

        // Finds the point three quarters along the usable track between the paddings; for example,
        // a width of 200 with paddings of 10 gives 10 + 180 × 0.75 = 145.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * 0.75f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        // The up event comes 50 ms after the down event at the same x, which makes it a tap rather
        // than a drag.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 5, 0));

        assertEquals(150, bar.getProgress());
        // The left gain stays at 1 while only the right gain drops to 0.5.
        assertArrayEquals(new float[] {1f, 0.5f}, ((AudioPlayer) players.current).trackParams.gains, 0.001f);
        // The same right value has been written to the settings repository, so it outlasts this
        // player.
        assertEquals(0.5f, c.settingsRepositoryProvider.get().getPlayerConfig().right, 0.001f);
    }
}
