/*
 * Checks the widget menu activity's list in two states. With an empty queue the list holds two
 * items, starting with rewind. After one composition is queued it holds three, starting with
 * resume. Clicking resume must set the player to play when ready and finish the activity. Since
 * the list fills asynchronously, every check first polls until the list reaches the expected item
 * count.
 */
package com.github.belnono.musicplayer.ui.widgets.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import app.di2.AppComponent;
import com.github.belnono.musicplayer.data.database.entities.composition.CompositionEntity;
import gi.AudioSource;
import gi.FileStatus;
import injection.AppComponentFactory;
import java.util.List;
import library.sync.LibrarySyncManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import widgetmenu.WidgetMenuItem;

/** The widget menu lists the player actions for the current play state (pause/resume only with a queue); choosing one acts and closes the menu. */
@RunWith(RobolectricTestRunner.class)
public class WidgetMenuJobTest {
    @Test
    public void menuOffersResumeAndResumes() throws Exception {
        // Cast to the concrete class to reach its playback host, whose play-when-ready flag the
        // click should set.
        LibrarySyncManager player = (LibrarySyncManager) AppComponentFactory.component.libraryPlayerInteractor();
        WidgetMenuActivity activity = Robolectric.buildActivity(WidgetMenuActivity.class).setup().get();
        show(activity, 2); // an empty queue: nothing to pause or resume
        assertEquals(WidgetMenuItem.REWIND, list(activity).getItemAtPosition(0));

        AppComponent c = AppComponentFactory.component;
        c.playQueueDaoWrapperProvider.get().add(List.of(c.libraryDatabaseProvider.get().compositionsDao().insert(new CompositionEntity(0,
                null, null, null, "Song", null, null, null, null, "s.mp3", 1000, 1, null, 0, 0, 0, null, 0, 0, 0, FileStatus.EXISTS, null,
                AudioSource.LOCAL))));
        // Queuing a song adds the resume item, so the list grows from two items to three.
        show(activity, 3);
        ListView items = list(activity);
        assertEquals(WidgetMenuItem.RESUME, items.getItemAtPosition(0));

        // Position 0 is the RESUME item checked above; no view is passed, so only the list's item
        // click handling runs.
        items.performItemClick(null, 0, 0);
        assertTrue(player.playback.host.playWhenReady.getValue());
        assertTrue(activity.isFinishing());
    }

    /**
     * Polls at most 100 times with a 50 ms sleep, about 5 s in all, idling the main looper each
     * time so posted list updates run. If the count is still wrong afterwards, the assertion fails
     * with the last count.
     */
    private static void show(WidgetMenuActivity activity, int count) throws InterruptedException {
        for (int i = 0; i < 100 && list(activity).getCount() != count; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(count, list(activity).getCount());
    }

    /**
     * Descends through the first child of each group from the content root until it reaches a
     * ListView. This needs the list to lie on that first-child path; a non-group view on the way
     * would fail the cast.
     */
    private static ListView list(WidgetMenuActivity activity) {
        android.view.View view = activity.findViewById(android.R.id.content);
        while (!(view instanceof ListView)) {
            view = ((android.view.ViewGroup) view).getChildAt(0);
        }
        return (ListView) view;
    }
}
