package com.github.belnono.musicplayer.ui.widgets.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import injection.AppComponentFactory;
import library.sync.LibrarySyncManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import widgetmenu.WidgetMenuItem;

/** J4: the widget menu lists the player actions for the current play state; choosing one acts and closes the menu. */
@RunWith(RobolectricTestRunner.class)
public class WidgetMenuJobTest {
    @Test
    public void menuOffersResumeAndResumes() throws Exception {
        LibrarySyncManager player = (LibrarySyncManager) AppComponentFactory.component.libraryPlayerInteractor();
        WidgetMenuActivity activity = Robolectric.buildActivity(WidgetMenuActivity.class).setup().get();
        for (int i = 0; i < 40 && list(activity).getCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ListView items = list(activity);
        assertEquals(3, items.getCount());
        assertEquals(WidgetMenuItem.RESUME, items.getItemAtPosition(0));

        items.performItemClick(null, 0, 0);
        assertTrue(player.playback.host.playWhenReady.getValue());
        assertTrue(activity.isFinishing());
    }

    private static ListView list(WidgetMenuActivity activity) {
        android.view.View view = activity.findViewById(android.R.id.content);
        while (!(view instanceof ListView)) {
            view = ((android.view.ViewGroup) view).getChildAt(0);
        }
        return (ListView) view;
    }
}
