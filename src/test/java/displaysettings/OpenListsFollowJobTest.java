/*
 * Checks that list screens already on display react when the display settings switches change. It
 * opens the genre and album item screens and waits for their text rows, then opens the
 * compositions list and the folders screen and waits until the first row of each has its first
 * child visible. It then clicks the covers and file-name switches in DisplaySettingsActivity.
 * Every open screen must switch to the song's file name, and the first child of each row must be
 * gone.
 */
package displaysettings;

import static app.library.LibraryRows.*;
import static app.tagging.TagFiles.await;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.github.belnono.musicplayer.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The open compositions, folders, genre and album lists follow the cover and file-name switches. */
@RunWith(RobolectricTestRunner.class)
public class OpenListsFollowJobTest {
    /**
     * Asks the adapter for a fresh view of position 0 instead of reading a laid-out child, so no
     * layout pass is needed; null while the list is empty tells the waits it has not loaded yet.
     */
    private static ViewGroup row(Fragment screen) {
        ListView list = find(screen.getView(), ListView.class);
        return list.getCount() == 0 ? null : (ViewGroup) list.getAdapter().getView(0, null, list);
    }

    @Test
    public void openListsFollowTheSwitches() throws Exception {
        volume("/m");
        song("/m", "Song", "Ann", "X", "Pop");
        ListView genre = find(open(app.genreitems.GenreItemsFragment.class, dao().queryLong("SELECT id FROM genres")).getView(), ListView.class);
        ListView album = find(open(app.presentation.AlbumItemsFragment.class, dao().queryLong("SELECT id FROM albums")).getView(), ListView.class);
        // With the file name off, the genre row holds the title "Song" and the album row holds
        // title, " - ", artist: "Song - Ann".
        await(() -> "Song".equals(genre.getItemAtPosition(0)) && "Song - Ann".equals(album.getItemAtPosition(0)));
        Fragment[] lists = {open(app.playlist.view.CompositionsListFragment.class, null),
                open(libraryfolders.LibraryFoldersFragment.class, dao().requireFolderId("/m"))};
        for (Fragment list : lists) {
            // The null check runs first because row returns null until the list has rows; each
            // call builds a new row view.
            await(() -> row(list) != null && row(list).getChildAt(0).getVisibility() == View.VISIBLE);
        }
        // The settings screen is built only after the lists are open, so the change has to reach
        // screens already showing.
        DisplaySettingsActivity screen = Robolectric.buildActivity(DisplaySettingsActivity.class).setup().get();
        ((Switch) screen.findViewById(R.id.sw_covers)).performClick();
        ((Switch) screen.findViewById(R.id.sw_display_file_name)).performClick();
        for (Fragment list : lists) {
            // After both clicks the first child is gone and the second child's text is the file
            // name "Song.mp3" in place of the title.
            await(() -> row(list).getChildAt(0).getVisibility() == View.GONE
                    && "Song.mp3".equals(((TextView) row(list).getChildAt(1)).getText().toString()));
        }
        // The genre and album rows follow as well: "Song.mp3" alone and "Song.mp3 - Ann".
        await(() -> "Song.mp3".equals(genre.getItemAtPosition(0)) && "Song.mp3 - Ann".equals(album.getItemAtPosition(0)));
    }
}
