/*
 * Fills the library with two volumes holding one song each, opens the volumes screen, and then
 * taps a row and uses the overflow menus of two rows to add to the queue and to hide. Results are
 * checked through the play queue, a toast and the composition count. The helpers volume, song,
 * open, find, queue and dao come from the static import of LibraryRows.
 */
package app.callbacks;

import static app.library.LibraryRows.*;
import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;

import android.view.Menu;
import android.widget.ListView;
import android.widget.PopupMenu;
import com.github.belnono.musicplayer.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The volumes list shows the library's volumes; a tap plays one, its menu queues another and hides one. */
@RunWith(RobolectricTestRunner.class)
public class LibraryVolumesJobTest {
    private static void menu(ListView list, int position, int item) {
        // Builds a fresh row view from the adapter, clicks its image button to open the popup, and
        // then calls the popup's item listener through its shadow.
        find(list.getAdapter().getView(position, null, list), android.widget.ImageButton.class).performClick();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        org.robolectric.Shadows.shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener().onMenuItemClick(menu.findItem(item));
    }

    @Test
    public void volumesArePlayedQueuedAndHidden() throws Exception {
        volume("/card");
        song("/card/Rock", "A", null, null, null);
        volume("/phone");
        song("/phone", "B", null, null, null);
        LibraryVolumesFragment screen = open(LibraryVolumesFragment.class, null);
        ListView list = find(screen.getView(), ListView.class);
        await(() -> list.getCount() == 2);
        // Rows hold the volume paths, with /card first.
        assertEquals("/card", list.getItemAtPosition(0));

        list.performItemClick(list, 0, 0);
        // Tapping the /card row replaces the queue with its single song A.
        await(() -> queue().equals(List.of("A")));
        menu(list, 1, R.id.menu_add_to_queue);
        // Queueing /phone appends its song B after A.
        await(() -> queue().equals(List.of("A", "B")));
        menu(list, 0, R.id.menu_hide);
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("/card"));
        // After hiding /card, only the /phone song remains in compositions.
        assertEquals(Long.valueOf(1), dao().queryLong("SELECT COUNT(*) FROM compositions"));
    }
}
