/*
 * Drives the genres list fragment, seeded through the shared row helpers. The first test seeds
 * three compositions in two genres, selects one genre by long press and queues it from the
 * toolbar. It then opens the other genre and deletes it from the database, waiting for that screen
 * to be removed and the list to return. The second test mounts a device folder with a tagged WAV
 * and opens the list from the library activity's category popup. It filters the list to no match,
 * stops the activity, adds a file in a new genre, and checks the list and the empty-state view
 * after resuming.
 */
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

/** The genres list queues a selected genre's compositions and opens a genre, whose screen closes once it is gone (back to the list, no "Nothing found"). */
@RunWith(RobolectricTestRunner.class)
public class GenresJobTest {
    @org.junit.Before
    public void freshGraph() { // the graph of the class's earlier test: this test's app gets its own
        // Robolectric gives each test a new application. When the graph's context is a different
        // app, the graph is cleared and built again for this one.
        if (injection.AppComponentFactory.component.contextFactory.get() != org.robolectric.RuntimeEnvironment.getApplication()) {
            injection.AppComponentFactory.component = null;
            injection.AppComponentFactory.initialize(org.robolectric.RuntimeEnvironment.getApplication());
        }
    }

    @Test
    public void genreIsQueuedOpenedAndClosedWhenDeleted() throws Exception {
        song(null, "A", null, null, "Rock");
        song(null, "B", null, null, "Rock");
        song(null, "C", null, null, "Jazz");
        GenresListFragment genres = open(GenresListFragment.class, null);
        ListView list = find(genres.getView(), ListView.class);
        await(() -> list.getCount() == 2);
        // Rock is at position 1; Jazz is at 0, which the later click on 0 opens.
        assertEquals("Rock", list.getItemAtPosition(1));
        // The long press selects Rock, so the toolbar's add-to-queue action queues A and B.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        find(genres.getView(), AdvancedToolbar.class).getMenu().performIdentifierAction(R.id.menu_add_to_queue, 0);
        await(() -> queue().equals(List.of("A", "B")));

        list.performItemClick(null, 0, 0);
        androidx.fragment.app.FragmentManager screens = genres.requireActivity().getSupportFragmentManager();
        // The genre screen replaces the list as the first fragment.
        await(() -> screens.getFragments().get(0) instanceof GenreItemsFragment);
        GenreItemsFragment jazz = (GenreItemsFragment) screens.getFragments().get(0);
        ListView items = find(jazz.getView(), ListView.class);
        await(() -> items.getCount() == 1 && "C".equals(items.getItemAtPosition(0)));
        // The first TextView in the genre screen shows the genre's name.
        assertEquals("Jazz", find(jazz.getView(), TextView.class).getText().toString());
        // The row is deleted in the database, not through the UI, so the genre screen has to
        // notice the change by itself.
        dao().update("DELETE FROM genres WHERE name = ?", "Jazz");
        await(() -> !jazz.isAdded() && screens.getFragments().get(0) instanceof GenresListFragment back && back.getView() != null
                && find(back.getView(), ListView.class).getCount() == 1);
        // The second child of the list's root view is the one that must stay hidden.
        assertEquals(View.GONE, ((ViewGroup) screens.getFragments().get(0).getView()).getChildAt(1).getVisibility()); // no "Nothing found"
    }

    @org.junit.Rule
    public org.junit.rules.TemporaryFolder tmp = new org.junit.rules.TemporaryFolder();

    /**
     * Creates a WAV at the path, writes the genre tag into it, moves its modify time 2 s later,
     * and asks the media store to rescan it.
     */
    private static java.io.File tagged(String path, String genre) throws Exception {
        java.io.File file = device.AndroidDevice.wav(path, 1);
        app.tagging.FileEditor.writeTags(file, (editing.TagEditor<org.jaudiotagger.tag.Tag>) tag -> tag.setField(org.jaudiotagger.tag.FieldKey.GENRE, genre));
        file.setLastModified(file.lastModified() + 2000); // a later second than the untagged file the store may have shown
        device.AndroidDevice.rescan(file);
        return file;
    }

    /** A genre found while the app is in the background shows without "Nothing found" once the app comes back. */
    @Test
    public void nothingFoundLeavesWhenAGenreComesInTheBackground() throws Exception {
        device.AndroidDevice.mount(tmp.getRoot());
        tagged("Music/Jazz/so_what.wav", "Jazz");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.android.controller.ActivityController<app.library.LibraryActivity> host = org.robolectric.Robolectric.buildActivity(
                app.library.LibraryActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        androidx.fragment.app.FragmentManager screens = host.get().getSupportFragmentManager();
        // Clicking the toolbar opens a popup, and its genres item switches the screen to the
        // genres list.
        find(screens.getFragments().get(0).getView(), AdvancedToolbar.class).performClick(); // the categories
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        org.robolectric.Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_genres));
        await(() -> screens.getFragments().get(0) instanceof GenresListFragment shown && shown.getView() != null);
        GenresListFragment genres = (GenresListFragment) screens.getFragments().get(0);
        ListView list = find(genres.getView(), ListView.class);
        await(() -> list.getCount() == 1);
        // The filter "met" matches no listed genre, so the empty-state view becomes visible.
        find(find(genres.getView(), AdvancedToolbar.class), android.widget.EditText.class).setText("met");
        View nothingFound = ((ViewGroup) genres.getView()).getChildAt(1);
        await(() -> nothingFound.getVisibility() == View.VISIBLE);

        host.pause().stop(); // Home
        tagged("Music/Metal/iron_man.wav", "Metal"); // another app adds a file
        // While the activity is stopped, the presenter's genres under the "met" filter must come
        // to hold the new Metal genre.
        await(() -> genres.getPresenter().genres.size() == 1);
        host.start().resume(); // back to the app
        // After resuming, the list must show Metal and be visible, and the empty-state view must
        // be hidden.
        await(() -> list.getCount() == 1 && "Metal".equals(list.getItemAtPosition(0)) && list.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, nothingFound.getVisibility());
    }
}
