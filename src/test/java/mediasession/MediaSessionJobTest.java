/*
 * Loads a short WAV into the library player and waits for Paused. It then calls the app's
 * MediaSession through its internal callback stub, the way the system would deliver a headset
 * button, a controller's play or pause, or a play-from-id. A proxy replaces the session's binder,
 * so published metadata is captured instead of sent anywhere. After each action the main looper is
 * idled and the playback state checked. The last part opens a file through the external player
 * activity and checks that the same controls act on that source.
 */
package mediasession;

import static app.player.TestAudio.settle;
import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.ISession;
import android.media.session.ISessionCallback;
import android.media.session.MediaSession;
import android.net.Uri;
import android.view.KeyEvent;
import app.player.TestAudio;
import com.github.belnono.musicplayer.ui.player_screen.external.ExternalPlayerActivity;
import injection.AppComponentFactory;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import library.sync.LibrarySyncManager;
import library.sync.PlaybackHost;
import library.sync.PlaybackSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import state.PlaybackState;
import storage.source.CompositionSource;

/** The media session the app starts carries the headset button, the lock screen's pause and a media browser's resume item to the player's current source, and names the external file while it plays. */
@RunWith(RobolectricTestRunner.class)
public class MediaSessionJobTest {
    /**
     * The calling package handed to each callback, as if the system UI sent it.
     */
    private static final String PKG = "com.android.systemui";

    @Test
    public void sessionControlsReachThePlayer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LibrarySyncManager player = (LibrarySyncManager) AppComponentFactory.component.libraryPlayerInteractor();
        PlaybackHost host = player.playback.host;
        Uri song = TestAudio.wav(context, "session.wav", 5000);
        player.playback.loadSource(() -> new CompositionSource(song), PlaybackSource.LIBRARY, 0);
        // Waits for Paused, so the first button press starts from a known state.
        settle(host.state.filter(s -> s == PlaybackState.Paused.INSTANCE).firstElement().test());

        // What the system hands the session when a controller or a button acts.
        MediaSession session = ReflectionHelpers.getField(AppComponentFactory.component.mediaSessionHandler(), "session");
        // mCbStub is the session's binder-side callback stub. Calling it directly stands in for
        // the system dispatching an event.
        ISessionCallback system = ReflectionHelpers.getField(session, "mCbStub");
        AtomicReference<MediaMetadata> shown = new AtomicReference<>(); // what the lock screen shows
        // Every ISession call is swallowed and returns null; only setMetadata is recorded, into
        // shown.
        ReflectionHelpers.setField(session, "mBinder", Proxy.newProxyInstance(ISession.class.getClassLoader(), new Class<?>[] {ISession.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("setMetadata")) shown.set((MediaMetadata) args[0]);
                    return null;
                }));

        // Headset play/pause: the session's state tells it to play.
        system.onMediaButton(PKG, 1, 1000, new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)), 0, null);
        // Advances the clock a full second rather than just draining the queue, so any delayed
        // handling of the key gets to run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertSame(PlaybackState.Playing.INSTANCE, host.state.E());

        // A second press toggles back to Paused.
        system.onMediaButton(PKG, 1, 1000, new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)), 0, null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertSame(PlaybackState.Paused.INSTANCE, host.state.E());

        // The resume id plays the current track again rather than choosing a new one.
        system.onPlayFromMediaId(PKG, 1, 1000, "resume_action_id", null);
        ShadowLooper.idleMainLooper();
        assertSame(PlaybackState.Playing.INSTANCE, host.state.E());

        system.onPause(PKG, 1, 1000);
        ShadowLooper.idleMainLooper();
        assertSame(PlaybackState.Paused.INSTANCE, host.state.E());

        // While a file another app opened plays, the buttons pause and resume it, not the library.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(TestAudio.wav(context, "opened.wav", 5000), "audio/x-wav");
        // Opening an audio file with ACTION_VIEW starts the external player, which should make
        // EXTERNAL the current source and play it.
        Robolectric.buildActivity(ExternalPlayerActivity.class, view).setup();
        await(() -> player.playback.isCurrent(PlaybackSource.EXTERNAL) && host.state.E() == PlaybackState.Playing.INSTANCE);
        // The published title is the opened file's name, caught by the binder proxy.
        await(() -> shown.get() != null && "opened.wav".equals(shown.get().getString(MediaMetadata.METADATA_KEY_TITLE)));
        system.onMediaButton(PKG, 1, 1000, new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)), 0, null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // currentState holds the source, not the playback state. It stays EXTERNAL, so the press
        // paused the opened file and did not return to the library.
        assertSame(PlaybackSource.EXTERNAL, player.playback.currentState);
        assertSame(PlaybackState.Paused.INSTANCE, host.state.E());
        // Play resumes the same external source.
        system.onPlay(PKG, 1, 1000);
        ShadowLooper.idleMainLooper();
        assertSame(PlaybackSource.EXTERNAL, player.playback.currentState);
        assertSame(PlaybackState.Playing.INSTANCE, host.state.E());
    }
}
