/*
 * Drives playback of library compositions under Robolectric, where position advances with the main
 * looper's clock. Three 1000 ms songs are stored, and a tap on the compositions list starts the
 * second one. The test then checks the queue screen's play mark and the volume key, pause and
 * resume, a seek, and the step to the next song at the end of the track. Finally a becoming-noisy
 * broadcast must pause playback. All checks read one shared PlaybackHost, taken from the graph's
 * LibrarySyncManager.
 */
package library.sync;

import static app.library.LibraryRows.*;
import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import app.player.TestAudio;
import app.playlist.view.CompositionsListFragment;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.player_screen.queue.PlayQueueActivity;
import injection.AppComponentFactory;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import playable.LibraryTrack;
import state.PlaybackState;

/** From the start, a tapped composition plays and the queue screen marks it; a volume key steps the volume;
 * pause, resume and seek act; its end plays the next; noise pauses. */
@RunWith(RobolectricTestRunner.class)
public class PlayFromQueueJobTest {
    /**
     * The graph's library interactor, cast to LibrarySyncManager to reach its playback and the
     * host it drives.
     */
    private final LibrarySyncManager manager = (LibrarySyncManager) AppComponentFactory.component.libraryPlayerInteractor();
    private final PlaybackHost host = manager.playback.host;

    /**
     * Yields the title only while the host's source is a LibraryTrack; anything else gives null,
     * so waits on a title fail until a library track is loaded.
     */
    private String playing() {
        return host.source instanceof LibraryTrack t ? t.item.title : null;
    }

    /**
     * Looks a row up among the list's current child views, so the index counts shown rows, not
     * adapter positions.
     */
    private static View icon(PlayQueueActivity screen, int row) {
        return screen.list.getChildAt(row).findViewById(R.id.iv_play_pause);
    }

    /**
     * Subscribes to the host's position stream, lets TestAudio settle it, and takes the first
     * value it emitted.
     */
    private long position() throws Exception {
        return TestAudio.settle(host.currentPosition().test()).values().get(0);
    }

    @Test
    public void tappedCompositionPlaysAndTheNextFollows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String dir = Files.createTempDirectory("lib").toFile().getPath();
        volume(dir);
        // Each of A, B and C is stored as 1000 ms of audio, which makes the track-end step below
        // predictable.
        for (String title : new String[] {"A", "B", "C"}) TestAudio.stored(context, song(dir, title, null, null, null), 1000);
        CompositionsListFragment screen = open(CompositionsListFragment.class, null);
        ListView list = find(screen.getView(), ListView.class);
        await(() -> list.getCount() == 3);
        // Position 1 of the list is the second song, "B".
        list.performItemClick(null, 1, 1);
        await(() -> "B".equals(playing()) && host.state.E() == PlaybackState.Playing.INSTANCE);
        long start = position(); // the list's redraw of its playing row may have taken a frame's time
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // Idling the looper 300 ms must move the position by exactly 300, which shows the position
        // runs on the looper clock.
        assertEquals(start + 300, position());

        // The queue screen marks the playing row; a volume key there steps the music volume.
        PlayQueueActivity queue = Robolectric.buildActivity(PlayQueueActivity.class).setup().get();
        // The playing composition is expected at row 0 of the queue, with its icon visible.
        await(() -> queue.list.getChildCount() == 3 && icon(queue, 0).getVisibility() == View.VISIBLE);
        // The icon's tag holds the drawable id it shows; the play-to-pause animation counts as the
        // playing mark.
        assertEquals(R.drawable.anim_play_to_pause, icon(queue, 0).getTag());
        assertEquals(View.INVISIBLE, icon(queue, 1).getVisibility());
        AudioManager audio = context.getSystemService(AudioManager.class);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        queue.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        // One volume-up key press on the queue screen raises the music stream by exactly one step.
        assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        manager.playback.pauseFrom(PlaybackSource.LIBRARY);
        long at = position();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertSame(PlaybackState.Paused.INSTANCE, host.state.E());
        // While paused, 300 ms of looper time leave the position unchanged.
        assertEquals(at, position());
        manager.setPosition(800);
        manager.playback.pauseFrom(PlaybackSource.LIBRARY);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Seeking to 800, then calling pauseFrom a second time, then 100 ms reading 900 (800 +
        // 100) shows that the second call resumed playback from the seek point.
        assertEquals(900, position());

        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // 200 ms more reach 1100, past B's 1000 ms end, so playback moves on to C.
        await(() -> "C".equals(playing()) && host.state.E() == PlaybackState.Playing.INSTANCE);
        context.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        ShadowLooper.idleMainLooper();
        // The becoming-noisy broadcast must be handled before the idle returns, leaving the host
        // paused.
        assertSame(PlaybackState.Paused.INSTANCE, host.state.E());
    }
}
