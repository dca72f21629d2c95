/*
 * Drives the play queue screen under Robolectric against the shared app graph. Three compositions
 * are inserted into the library database and queued, the activity is built, and touch events go
 * straight to its list. After each drag or swipe the main looper is pumped until the stored queue
 * matches. The stored queue, the presenter's items and the visible row titles are then compared. A
 * second test draws the swipe callback on a bare canvas and checks the canvas's save count
 * afterwards.
 */
package playqueue2;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import app.di2.AppComponent;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.data.database.entities.composition.CompositionEntity;
import com.github.belnono.musicplayer.ui.player_screen.queue.PlayQueueActivity;
import gi.AudioSource;
import gi.FileStatus;
import injection.AppComponentFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import queue.PlayQueueItem;

/** The queue screen shows the graph's queue, a long press drags a row where the finger leaves it, and swiping a row sideways removes it from the queue. */
@RunWith(RobolectricTestRunner.class)
public class PlayQueueUiJobTest {
    /**
     * Polls the condition up to 200 times, sleeping 5 ms and running 20 ms of main-looper time
     * between checks, so both background work and posted UI work can finish. On timeout it returns
     * silently and leaves the failure to the assertion that follows.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Keeps queue order, so the result compares directly with an expected list of titles.
     */
    private static List<String> titles(List<PlayQueueItem> items) {
        List<String> titles = new ArrayList<>();
        items.forEach(item -> titles.add(item.title));
        return titles;
    }

    @Test
    public void queueIsShownADragMovesARowAndASwipeRemovesOne() throws Exception {
        AppComponent c = AppComponentFactory.component;
        List<Long> songs = new ArrayList<>();
        for (String title : List.of("A", "B", "C")) {
            songs.add(c.libraryDatabaseProvider.get().compositionsDao().insert(new CompositionEntity(0, null, null, null,
                    title, null, null, null, null, title + ".mp3", 1000, 1, null, 0, 0, 0, null, 0, 0, 0,
                    FileStatus.EXISTS, null, AudioSource.LOCAL)));
        }
        // The ids are queued in insertion order, so the queue starts as A, B, C.
        c.playQueueDaoWrapperProvider.get().add(songs);
        PlayQueueActivity screen = Robolectric.buildActivity(PlayQueueActivity.class).setup().get();
        // Rows are bound after the activity is set up, so the test waits for all three children
        // before touching the list.
        await(() -> screen.list.getChildCount() == 3);
        assertEquals(3, screen.list.getChildCount());

        // Each drag lands in the dropped order, on screen and in the saved queue.
        for (List<String> dropped : List.of(List.of("B", "C", "A"), List.of("A", "B", "C"), List.of("B", "C", "A"), List.of("A", "B", "C"))) {
            // A drop order starting with B takes the top row (A) down two slots; one starting with
            // A takes the bottom row (A) back up. The four rounds therefore alternate between A,
            // B, C and B, C, A.
            View held = screen.list.getChildAt(dropped.get(0).equals("A") ? 2 : 0);
            // The press lands in the middle of the held row, and the offset is two row heights,
            // negative to move up and positive to move down.
            float x = held.getWidth() / 2f, y = held.getTop() + held.getHeight() / 2f, dy = (dropped.get(0).equals("A") ? -2 : 2) * held.getHeight();
            long t = SystemClock.uptimeMillis();
            screen.list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            // 600 ms of looper time with no movement lets the long press fire and start the drag
            // before any move arrives.
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            for (int step = 1; step <= 20; step++) {
                // Steps 1 to 15 spread the distance evenly and steps 16 to 19 stay at the end
                // point; step 20 releases there, 320 ms after the press ends. For example, step 5
                // of a downward drag is at y + 2h·5/15.
                screen.list.dispatchTouchEvent(MotionEvent.obtain(t, t + 600 + step * 16, step == 20 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, x, y + dy * Math.min(step, 15) / 15, 0));
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            }
            // The saved order can land later than the touch events, so wait for it, then idle the
            // looper once more so the list settles before its rows are read.
            await(() -> titles(c.playQueueDaoWrapperProvider.get().getItems(false)).equals(dropped));
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertEquals(dropped, titles(c.playQueueDaoWrapperProvider.get().getItems(false)));
            assertEquals(dropped, titles(screen.presenter.items));
            for (int i = 0; i < 3; i++) {
                assertEquals(dropped.get(i), ((TextView) screen.list.getChildAt(i).findViewById(R.id.tv_composition_name)).getText().toString());
            }
        }

        // After four rounds the order is back to A, B, C, so the middle row is B.
        View row = screen.list.getChildAt(1);
        assertEquals("B", ((TextView) row.findViewById(R.id.tv_composition_name)).getText().toString());

        float y = row.getTop() + row.getHeight() / 2f;
        // The swipe starts near the right edge so that the leftward travel stays inside the row.
        float x = row.getWidth() * 0.9f;
        long t = SystemClock.uptimeMillis();
        // Eleven events 30 ms apart: the press at 90% of the width, then each step 7% further
        // left, and the release at step 10, 70% of the width from the start.
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            screen.list.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 30, action, x - step * row.getWidth() * 0.07f, y, 0));
        }
        // Removal is done once both the saved queue and the list have dropped to two.
        await(() -> c.playQueueDaoWrapperProvider.get().getItems(false).size() == 2 && screen.list.getChildCount() == 2);
        assertEquals(List.of("A", "C"), titles(c.playQueueDaoWrapperProvider.get().getItems(false)));
        assertEquals(List.of("A", "C"), titles(screen.presenter.items));
        assertEquals(2, screen.list.getChildCount());
    }

    /** The delete panel drawn mid-swipe leaves the canvas's saved states as it found them. */
    @Test
    public void swipePanelLeavesTheCanvasSavesAsTheyWere() {
        PlayQueueActivity screen = Robolectric.buildActivity(PlayQueueActivity.class).setup().get();
        View row = new View(screen);
        row.layout(0, 0, 480, 72);
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 72, android.graphics.Bitmap.Config.ARGB_8888));
        new app.queue.ui.QueueSwipeCallback(0xFFB00020, position -> { }, screen)
                .i(canvas, screen.list, new androidx.recyclerview.widget.RecyclerView.ViewHolder(row) { }, -240, 0, 1, true);
        // A new Canvas starts with a save count of 1, so the count is still 1 only if every save
        // made while drawing was matched by a restore.
        assertEquals(1, canvas.getSaveCount());
    }
}
