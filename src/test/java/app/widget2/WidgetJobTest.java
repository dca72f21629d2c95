/*
 * Places a small widget through Robolectric's AppWidgetManager shadow and enables its provider. It
 * then changes the queue and the player, waiting each time for the hosted view to catch up. The
 * widget field holds the view from the latest poll, and title and playPauseIcon read it, so they
 * are called only inside await's condition.
 */
package app.widget2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.di2.AppComponent;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.data.database.entities.composition.CompositionEntity;
import gi.AudioSource;
import gi.FileStatus;
import injection.AppComponentFactory;
import java.util.List;
import java.util.concurrent.TimeUnit;
import library.sync.LibrarySyncManager;
import library.sync.PlaybackSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

/** A placed widget shows the queue's current track and the play state, and is redrawn when they change. */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobTest {
    private View widget;

    /** Updates are applied on the io thread, so a view is read until it shows the whole state at once. */
    private boolean await(int id, java.util.function.BooleanSupplier shown) throws InterruptedException {
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // Up to 40 rounds, each running 20 ms of main looper time and then sleeping 50 ms, about 3
        // s in all.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            widget = host.getViewFor(id);
            if (shown.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    private String title() {
        return ((TextView) widget.findViewById(R.id.widget_title)).getText().toString();
    }

    private int playPauseIcon() {
        android.graphics.drawable.Drawable icon = ((ImageView) widget.findViewById(R.id.widget_play_pause)).getDrawable();
        // A missing drawable gives 0, which matches neither the play nor the pause icon.
        return icon == null ? 0 : shadowOf(icon).getCreatedFromResId();
    }

    @Test
    public void placedWidgetFollowsTrackAndPlayState() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppComponent c = AppComponentFactory.component;
        int id = shadowOf(AppWidgetManager.getInstance(context)).createWidget(SmallWidgetProvider.class, R.layout.widget_small);
        // onEnabled is called on a fresh provider instance, as the system would when the first
        // widget is placed.
        new SmallWidgetProvider().onEnabled(context);

        // A local composition titled Song, with file song.mp3, duration 1000 and status EXISTS.
        // insert returns its id.
        long song = c.libraryDatabaseProvider.get().compositionsDao().insert(new CompositionEntity(0, null, null, null, "Song",
                null, null, null, null, "song.mp3", 1000, 1, null, 0, 0, 0, null, 0, 0, 0, FileStatus.EXISTS, null, AudioSource.LOCAL));
        app.player.TestAudio.stored(context, song, 1000); // its file, which the player plays
        c.playQueueDaoWrapperProvider.get().add(List.of(song));
        // Queuing the song without playing it shows its title with the play icon.
        assertTrue(await(id, () -> title().equals("Song") && playPauseIcon() == android.R.drawable.ic_media_play));

        ((LibrarySyncManager) c.libraryPlayerInteractor()).playback.playFrom(PlaybackSource.LIBRARY);
        // Starting playback from the library switches the icon to pause while the title stays
        // Song.
        assertTrue(await(id, () -> title().equals("Song") && playPauseIcon() == android.R.drawable.ic_media_pause));
    }
}
