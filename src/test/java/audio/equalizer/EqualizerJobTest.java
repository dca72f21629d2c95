/*
 * Drives the balance screen to pick an equalizer type and a low level, then prepares and plays a
 * short WAV through the shared player controller. It checks that the selector's effect is enabled
 * on a real audio session and carries the chosen levels, that a later drag reaches the live
 * effect, and that pausing releases it. The screen, player and settings all come from one
 * application component, so they share state. The main looper must be idled after play and pause
 * before the effect is read.
 */
package audio.equalizer;

import static app.player.TestAudio.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;
import app.balance.BalanceActivity;
import app.di2.AppComponent;
import app.player.TestAudio;
import injection.AppComponentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import playercontrol.PlayerController;
import primary.PrimaryEqualizer;
import storage.source.CompositionSource;

/** With an equalizer type and levels chosen on the balance screen, playing attaches it to the player's audio session; pausing detaches it. */
@RunWith(RobolectricTestRunner.class)
public class EqualizerJobTest {
    /**
     * Maps a fraction of the track to an x inside the padding and sends a down, then an up 50 ms
     * later, so the bar jumps there; with 10 px padding each side and width 220, to = 0.5 gives x
     * = 10 + 200 × 0.5 = 110.
     */
    private static void drag(SeekBar bar, float to) {
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * to;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 5, 0));
    }

    @Test
    public void chosenPresetIsAttachedWhilePlaying() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppComponent c = AppComponentFactory.component;
        PlayerController player = c.playerControllerProvider.get();
        EqualizerSelector selector = (EqualizerSelector) c.audioPlayerProvider.get();
        // The balance screen: the equalizer type and its low level.
        BalanceActivity screen = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        // The second child of the type group; the assertion below expects it stored as preset 1.
        screen.equalizerType.getChildAt(1).performClick();
        drag(screen.low.seekBar, 0.5f);
        assertEquals(1, c.settingsRepositoryProvider.get().getPreset());

        // settle is given the prepare's test observer, and it must report completion before play
        // is called.
        settle(player.prepare(new CompositionSource(TestAudio.wav(context, "eq.wav", 1000))).test()).assertComplete();
        player.play();
        // Runs work that play posted to the main looper, so the effect is attached before it is
        // read.
        ShadowLooper.idleMainLooper();
        PrimaryEqualizer effect = (PrimaryEqualizer) selector.effect;
        assertTrue(effect.equalizer.getEnabled());
        // A positive id shows the effect sits on the player's actual session.
        assertTrue(selector.audioSessionId > 0);
        assertEquals(500, effect.low);
        drag(screen.high.seekBar, 0.25f); // reaches the attached effect at once
        // A quarter of the bar gives 250, on the same scale where half gave 500.
        assertEquals(250, effect.high);

        player.pause();
        ShadowLooper.idleMainLooper();
        // The cleared equalizer field is how detachment shows.
        assertNull(effect.equalizer);

        // An unknown type is refused rather than attached.
        assertThrows(IllegalStateException.class, () -> selector.createEffect(3));
    }
}
