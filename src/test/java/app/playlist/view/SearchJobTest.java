/*
 * Types queries into the toolbar's search field and waits for the lists to filter. The
 * compositions list is shown in a LibraryActivity whose intent names the fragment. The activity is
 * then recreated: the query survives and still filters, and clearing it shows every song again. A
 * genres list opened afterwards filters through its own toolbar field.
 */
package app.playlist.view;

import static app.library.LibraryRows.*;
import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import app.library.LibraryActivity;
import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import ui.list.GenresListFragment;

/** The toolbar's search field filters the compositions list (the query outlives a new toolbar; cleared, all show) and the genres list. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {
    @Test
    public void searchFindsCompositionByName() throws Exception {
        song(null, "Yesterday", "Beatles", null, null);
        song(null, "Help", "Beatles", null, "Rock");
        // Two songs carry genres, Rock and Pop, so the genres list will show two rows.
        song(null, "Imagine", "Lennon", null, "Pop");
        ActivityController<LibraryActivity> host = Robolectric.buildActivity(LibraryActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LibraryActivity.class).putExtra(LibraryActivity.SCREEN, CompositionsListFragment.class.getName())).setup();
        ListView list = find(host.get().findViewById(android.R.id.content), ListView.class);
        await(() -> list.getCount() == 3);
        // "IMAG" finds "Imagine", so the match ignores case.
        field(host).setText("IMAG");
        await(() -> list.getCount() == 1 && "Imagine".equals(list.getItemAtPosition(0)));

        // After recreation, the views are looked up again, since the old ones belong to the
        // destroyed activity.
        host.recreate();
        EditText search = field(host);
        assertEquals("IMAG", search.getText().toString());
        ListView shown = find(host.get().findViewById(android.R.id.content), ListView.class);
        await(() -> shown.getCount() == 1);
        // An empty query shows all three songs again.
        search.setText("");
        await(() -> shown.getCount() == 3);

        GenresListFragment genres = open(GenresListFragment.class, null);
        ListView genreList = find(genres.getView(), ListView.class);
        await(() -> genreList.getCount() == 2);
        // "ro" matches Rock but not Pop.
        find(find(genres.getView(), AdvancedToolbar.class), EditText.class).setText("ro");
        await(() -> genreList.getCount() == 1 && "Rock".equals(genreList.getItemAtPosition(0)));
    }

    /**
     * The first EditText inside the toolbar of the activity's content view.
     */
    private static EditText field(ActivityController<LibraryActivity> host) {
        return find(find(host.get().findViewById(android.R.id.content), AdvancedToolbar.class), EditText.class);
    }
}
