/*
 * Checks that the library source and an external file share one player under PlaybackController
 * and keep separate positions. The library track is loaded at 300 ms and played for 200 ms. An
 * external file then takes over, and the test confirms that pausing or seeking the library source
 * while it is not current leaves the player alone. It switches back to the library source and
 * compares both stored positions, then unloads them in turn to check the fall-back to the earlier
 * source and the final unprepared player.
 */
package library.sync;

import static app.player.TestAudio.settle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import app.di2.AppComponent;
import app.player.TestAudio;
import injection.AppComponentFactory;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import playable.Playable;
import storage.source.CompositionSource;

/** The library source and an external file take turns on the one player and keep their positions. */
@RunWith(RobolectricTestRunner.class)
public class SourceArbitrationJobTest {
    @Test
    public void librarySourceAndExternalFileTakeTurns() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppComponent c = AppComponentFactory.component;
        PlaybackController controller = (PlaybackController) c.playbackControlInteractorProvider.get();
        TextFieldComposable external = (TextFieldComposable) c.externalPlayerInteractorProvider.get();
        Uri song = TestAudio.wav(context, "library.wav", 5000);
        // A Playable whose source is the stored library.wav URI.
        Playable track = () -> new CompositionSource(song);

        // Loads the track at 300 ms; after 200 ms of play its stored position should be 500.
        controller.loadSource(track, PlaybackSource.LIBRARY, 300);
        controller.playFrom(PlaybackSource.LIBRARY);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(controller.isCurrent(PlaybackSource.LIBRARY));

        // Playing the external file has to complete before the library's position is read.
        settle(external.play(TestAudio.wav(context, "external.wav", 5000)).test()).assertComplete();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertSame(PlaybackSource.EXTERNAL, controller.currentState);
        // The library's position is kept at 300 + 200 = 500 while the external file plays.
        settle(controller.getPosition(PlaybackSource.LIBRARY).test()).assertValue(500L);
        // Pausing or seeking the library source while it is not current leaves the player alone.
        controller.pauseIfCurrent(PlaybackSource.LIBRARY);
        // The player keeps playWhenReady, so the external file goes on playing.
        assertTrue(controller.host.playWhenReady.getValue());
        // Only records 1000 as the library's position; the external file is still current.
        controller.setPosition(1000, PlaybackSource.LIBRARY);

        controller.playFrom(PlaybackSource.LIBRARY);
        ShadowLooper.idleMainLooper();
        // After 100 ms of play the external file keeps 100, and the library resumes from its
        // stored seek of 1000.
        settle(controller.getPosition(PlaybackSource.EXTERNAL).test()).assertValue(100L);
        settle(controller.getPosition(PlaybackSource.LIBRARY).test()).assertValue(1000L);

        // Unloading the current source falls back to the one active before it.
        controller.unload(PlaybackSource.LIBRARY, true);
        assertSame(PlaybackSource.EXTERNAL, controller.currentState);
        controller.unload(PlaybackSource.EXTERNAL, true);
        // With both sources unloaded, the host is left unprepared.
        assertFalse(controller.host.prepared);
    }
}
