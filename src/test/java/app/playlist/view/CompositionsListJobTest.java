/*
 * Drives the compositions list screen on a temporary volume holding three songs. It taps the third
 * row and checks the play queue, reverses the order through the order screen, then selects B with
 * a long press and deletes it. Each step waits on the list's contents, since loading and changes
 * finish after the calls return.
 */
package app.playlist.view;

import static app.library.LibraryRows.*;
import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.widget.ListView;
import app.orderselect.SelectOrderActivity;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The compositions list plays from a tapped one, takes a new order, and deletes a selected composition's file and row. */
@RunWith(RobolectricTestRunner.class)
public class CompositionsListJobTest {
    @Test
    public void compositionsArePlayedOrderedAndDeleted() throws Exception {
        File dir = Files.createTempDirectory("lib").toFile();
        volume(dir.getPath());
        // The songs are inserted as B, A, C, so the first wait checks that the list shows them
        // sorted with A first.
        for (String title : new String[] {"B", "A", "C"}) song(dir.getPath(), title, null, null, null);
        File b = new File(dir, "B.mp3");
        // Only B gets a real file, so its deletion from disk can be checked.
        b.createNewFile();
        CompositionsListFragment screen = open(CompositionsListFragment.class, null);
        ListView list = find(screen.getView(), ListView.class);
        AdvancedToolbar toolbar = find(screen.getView(), AdvancedToolbar.class);
        await(() -> list.getCount() == 3 && "A".equals(list.getItemAtPosition(0)));
        // Position 2 in A, B, C is C, and the queue starts there and wraps round: C, A, B.
        list.performItemClick(null, 2, 2);
        await(() -> queue().equals(List.of("C", "A", "B")));

        toolbar.getMenu().performIdentifierAction(R.id.menu_order, 0);
        // Checking reverse order and confirming with OK flips the list to C, B, A.
        answer(screen.requireActivity(), SelectOrderActivity.class, order -> {
            order.findViewById(R.id.cb_reverse_order).performClick();
            order.findViewById(R.id.btn_ok).performClick();
            // Runs the main thread's pending work so the order screen's result is handled before
            // the answer returns.
            ShadowLooper.idleMainLooper();
        });
        await(() -> "C".equals(list.getItemAtPosition(0)));

        // In C, B, A, position 1 is B; the long press selects it for the delete action.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        toolbar.getMenu().performIdentifierAction(R.id.menu_delete, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // C and A remain, so A is at position 1. B's file is gone and the compositions table keeps
        // two rows.
        await(() -> list.getCount() == 2);
        assertEquals("A", list.getItemAtPosition(1));
        assertFalse(b.exists());
        assertEquals(Long.valueOf(2), dao().queryLong("SELECT COUNT(*) FROM compositions"));
    }
}
