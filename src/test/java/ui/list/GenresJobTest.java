package ui.list;

import static app.library.LibraryRows.*;
import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import app.genreitems.GenreItemsFragment;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J37: the genres list queues a selected genre's compositions and opens a genre, whose screen closes once it is gone (back to the list, no "Nothing found"). */
@RunWith(RobolectricTestRunner.class)
public class GenresJobTest {
    @Test
    public void genreIsQueuedOpenedAndClosedWhenDeleted() throws Exception {
        song(null, "A", null, null, "Rock");
        song(null, "B", null, null, "Rock");
        song(null, "C", null, null, "Jazz");
        GenresListFragment genres = open(GenresListFragment.class, null);
        ListView list = find(genres.getView(), ListView.class);
        await(() -> list.getCount() == 2);
        assertEquals("Rock", list.getItemAtPosition(1));
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        find(genres.getView(), AdvancedToolbar.class).getMenu().performIdentifierAction(R.id.menu_add_to_queue, 0);
        await(() -> queue().equals(List.of("A", "B")));

        list.performItemClick(null, 0, 0);
        androidx.fragment.app.FragmentManager screens = genres.requireActivity().getSupportFragmentManager();
        await(() -> screens.getFragments().get(0) instanceof GenreItemsFragment);
        GenreItemsFragment jazz = (GenreItemsFragment) screens.getFragments().get(0);
        ListView items = find(jazz.getView(), ListView.class);
        await(() -> items.getCount() == 1 && "C".equals(items.getItemAtPosition(0)));
        assertEquals("Jazz", find(jazz.getView(), TextView.class).getText().toString());
        dao().update("DELETE FROM genres WHERE name = ?", "Jazz");
        await(() -> !jazz.isAdded() && screens.getFragments().get(0) instanceof GenresListFragment back && back.getView() != null
                && find(back.getView(), ListView.class).getCount() == 1);
        assertEquals(View.GONE, ((ViewGroup) screens.getFragments().get(0).getView()).getChildAt(1).getVisibility()); // no "Nothing found"
    }
}
