package app.player;

import static app.player.TestAudio.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import event.PlayerEvent;
import injection.AppComponentFactory;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import playercontrol.PlayerController;
import storage.source.CompositionSource;

/** The graph's player prepares a track, plays, pauses, seeks, reports its end, and falls back to MediaPlayer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestAudio.DeviceMediaPlayer.class)
public class PlayAudioJobTest {
    @Test
    public void playsATrackToItsEndAndFallsBackWhenTheFirstPlayerRefuses() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PlayerController player = AppComponentFactory.component.playerControllerProvider.get();
        TestObserver<PlayerEvent> events = new TestObserver<>();
        player.events().subscribe(events);

        Uri wav = TestAudio.wav(context, "song.wav", 1000);
        settle(player.prepare(new CompositionSource(wav)).test()).assertComplete();
        player.seekTo(400);
        player.play();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        player.pause();
        settle(player.getPosition().test()).assertValue(600L);
        events.assertNoValues();
        player.play();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(events.values().get(0) instanceof PlayerEvent.Completed);

        // ".aac" is refused by the Media3 player when a fallback is configured: MediaPlayer plays it.
        Uri aac = TestAudio.wav(context, "song.aac", 300);
        settle(player.prepare(new CompositionSource(aac)).test()).assertComplete();
        player.play();
        // its end comes from MediaPlayer or, when that is late, from the player's own end check (real time)
        for (int i = 0; i < 100 && events.values().size() < 2; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertEquals(2, events.values().size());
        assertTrue(events.values().get(1) instanceof PlayerEvent.Completed);
    }
}
