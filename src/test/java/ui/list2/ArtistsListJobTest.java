/*
 * Seeds three compositions by two artists and a playlist named Mix, then drives the artists list
 * fragment. A long press and the toolbar action open the playlist chooser, which the test answers
 * by clicking its only row. Mix must then hold Bob's two compositions. Clicking the first row
 * opens a compositions list showing only Ann's composition.
 */
package ui.list2;

import static app.library.LibraryRows.*;
import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import app.playlist.view.CompositionsListFragment;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import playlistchoose.ChoosePlaylistActivity;

/** The artists list adds a selected artist's compositions to a playlist and opens an artist's compositions. */
@RunWith(RobolectricTestRunner.class)
public class ArtistsListJobTest {
    @Test
    public void artistIsAddedToAPlaylistAndOpened() throws Exception {
        song(null, "A", "Ann", null, null);
        song(null, "B", "Bob", null, null);
        song(null, "C", "Bob", null, null);
        dao().update("INSERT INTO play_lists (name, addedTime, modifiedTime) VALUES ('Mix', 0, 0)");
        ArtistsListFragment artists = open(ArtistsListFragment.class, null);
        ListView list = find(artists.getView(), ListView.class);
        // Two artists are listed, with Bob at position 1, so Ann is at 0.
        await(() -> list.getCount() == 2 && "Bob".equals(list.getItemAtPosition(1)));

        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        find(artists.getView(), AdvancedToolbar.class).getMenu().performIdentifierAction(R.id.menu_add_to_playlist, 0);
        // The chooser must load its single playlist before its first row is clicked.
        answer(artists.requireActivity(), ChoosePlaylistActivity.class, chooser -> {
            await(() -> chooser.playlists.size() == 1);
            org.robolectric.Shadows.shadowOf(find(chooser.findViewById(android.R.id.content), ListView.class)).performItemClick(0);
        });
        // Counting the entries joined to the Mix row confirms that both of Bob's compositions, B
        // and C, were added.
        await(() -> Long.valueOf(2).equals(dao().queryLong("SELECT COUNT(*) FROM play_lists_entries AS e JOIN play_lists AS p"
                + " ON p.id = e.playListId WHERE p.name = 'Mix'")));

        // The click opens Ann at position 0, whose only composition is A.
        list.performItemClick(null, 0, 0);
        androidx.fragment.app.FragmentManager screens = artists.requireActivity().getSupportFragmentManager();
        await(() -> screens.getFragments().get(0) instanceof CompositionsListFragment);
        ListView songs = find(screens.getFragments().get(0).getView(), ListView.class);
        await(() -> songs.getCount() == 1);
        assertEquals("A", songs.getItemAtPosition(0));
    }
}
