package audio.equalizer;

import static app.player.TestAudio.settle;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.di2.AppComponent;
import app.player.TestAudio;
import injection.AppComponentFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import playercontrol.PlayerController;
import primary.PrimaryEqualizer;
import storage.source.CompositionSource;

/** J46: with an equalizer preset chosen, playing attaches it to the player's audio session; pausing detaches it. */
@RunWith(RobolectricTestRunner.class)
public class EqualizerJobTest {
    @Test
    public void chosenPresetIsAttachedWhilePlaying() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppComponent c = AppComponentFactory.component;
        c.settingsRepositoryProvider.get().preferences.edit().putInt("equalizer_type", 1).commit();
        PlayerController player = c.playerControllerProvider.get();
        EqualizerSelector selector = (EqualizerSelector) c.audioPlayerProvider.get();

        settle(player.prepare(new CompositionSource(TestAudio.wav(context, "eq.wav", 1000))).test()).assertComplete();
        player.play();
        ShadowLooper.idleMainLooper();
        PrimaryEqualizer effect = (PrimaryEqualizer) selector.effect;
        assertTrue(effect.equalizer.getEnabled());
        assertTrue(selector.audioSessionId > 0);

        player.pause();
        ShadowLooper.idleMainLooper();
        assertNull(effect.equalizer);

        // An unknown type is refused rather than attached.
        assertThrows(IllegalStateException.class, () -> selector.createEffect(3));
    }
}
