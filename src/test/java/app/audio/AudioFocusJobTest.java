/*
 * Drives the music player from the app's dependency graph through three ways of pausing, one after
 * another in a single run: a transient focus loss reported to the listener the player registered,
 * a becoming-noisy broadcast, and a start whose focus request the audio manager answers with
 * failure. The play helper starts playback, waits for the first state past Inactive and then lets
 * the main looper run. The assertPaused helper checks the play flag and the state, and also checks
 * that the position stops moving. All steps share one host and one prepared clip, so each stage
 * begins from the paused state the stage before it left.
 */
package app.audio;

import static app.player.TestAudio.settle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import app.player.TestAudio;
import injection.AppComponentFactory;
import java.util.concurrent.TimeUnit;
import library.sync.PlaybackHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowLooper;
import state.PlaybackState;
import storage.source.CompositionSource;

/** The graph's music player asks for audio focus to play; focus loss, unplugged headphones or a refusal pause it. */
@RunWith(RobolectricTestRunner.class)
public class AudioFocusJobTest {
    /**
     * Assigned at the start of the test and read by both helpers, so neither helper may run before
     * the assignment.
     */
    private PlaybackHost host;

    private void play() throws Exception {
        host.start(0);
        // Blocks until the state stream emits something other than Inactive, so the looper below
        // only advances once playback has actually left the idle state.
        settle(host.state.filter(s -> s != PlaybackState.Inactive.INSTANCE).firstElement().test());
        // Advances the main looper's clock by 200 ms so the player's queued work runs and its
        // position moves on.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    private void assertPaused() throws Exception {
        assertFalse(host.playWhenReady.getValue());
        assertSame(PlaybackState.Paused.INSTANCE, host.state.E());
        // Takes the position, advances the clock 200 ms and reads it again; equal values mean time
        // passed but playback did not.
        long at = settle(host.currentPosition().test()).values().get(0);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        settle(host.currentPosition().test()).assertValue(at);
    }

    @Test
    public void focusLossNoisyAndRefusalPause() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAudioManager audio = shadowOf(context.getSystemService(AudioManager.class));
        host = (PlaybackHost) AppComponentFactory.component.musicPlayerInteractorProvider.get();
        Uri song = TestAudio.wav(context, "focus.wav", 5000);
        host.prepare(() -> new CompositionSource(song), 0);

        play();
        assertSame(PlaybackState.Playing.INSTANCE, host.state.E());
        ShadowAudioManager.AudioFocusRequest request = audio.getLastAudioFocusRequest();
        request.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertPaused();
        // Pausing for the focus loss gives back the very request object the earlier play asked
        // with.
        assertSame(request.audioFocusRequest, audio.getLastAbandonedAudioFocusRequest());

        play();
        // The second play asked for focus again, because the earlier one was abandoned.
        assertNotNull(audio.getLastAudioFocusRequest());
        context.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        // The broadcast is delivered on the main looper, so it must be idled before the pause can
        // be seen.
        ShadowLooper.idleMainLooper();
        assertPaused();

        // Refused focus (a call is on): the player stays paused.
        audio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        // Because the focus request fails, this start must leave the player in the paused state
        // checked below.
        host.start(0);
        ShadowLooper.idleMainLooper();
        assertPaused();
    }
}
