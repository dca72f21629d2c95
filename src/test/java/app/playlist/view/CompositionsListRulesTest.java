/*
 * Checks three rules of the compositions list. A row whose title is null shows its file name. A
 * plain tap checks no row. When songs already in a playlist are added to it again, a dialog asks,
 * and each answer sets how many entries are added. Song B sits in playlist Mix before the screen
 * opens, so every round finds one duplicate.
 */
package app.playlist.view;

import static app.library.LibraryRows.*;
import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.widget.ListView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CompositionsListRulesTest {
    /** A row with no title shows its file name; a tap checks no row; songs already in a playlist go in again or are skipped as answered. */
    @Test
    public void untitledRowTapAndPlaylistDuplicates() throws Exception {
        song(null, "A", null, null, null);
        long b = song(null, "B", null, null, null);
        // With its title cleared, row B must show "B.mp3".
        dao().update("UPDATE compositions SET title = NULL WHERE id = ?", b);
        // Mix is written straight to the database, so it is the only playlist and get(0) below
        // returns it.
        dao().update("INSERT INTO play_lists (name, addedTime, modifiedTime) VALUES ('Mix', 0, 0)");
        repositories.PlaylistsRepository playlists = injection.AppComponentFactory.component.playlistsRepositoryProvider.get();
        model.Playlist mix = playlists.getPlaylists().blockingFirst().get(0);
        // Mix now holds B once: one entry.
        playlists.addToPlaylist(List.of(dao().getComposition(b)), mix, false, false).blockingGet();
        CompositionsListFragment screen = open(CompositionsListFragment.class, null);
        ListView list = find(screen.getView(), ListView.class);
        await(() -> list.getCount() == 2 && "B.mp3".equals(list.getItemAtPosition(1)));
        list.performItemClick(null, 1, 1);
        // A plain tap on a row checks nothing.
        assertEquals(0, list.getCheckedItemCount());
        for (int answer : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) { // skip, then add again
            // Each round adds A and B, and B is already present. Skipping adds only A (1 + 1 = 2
            // entries); adding again adds both (2 + 2 = 4).
            long entries = answer == AlertDialog.BUTTON_NEGATIVE ? 2 : 4;
            list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
            // Long presses on rows 0 and 1 select both songs for the playlist.
            list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
            screen.getPresenter().onPlaylistSelected(mix);
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            assertEquals("Some of these compositions are in Mix already",
                    Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            ShadowAlertDialog.getLatestAlertDialog().getButton(answer).performClick();
            // Clears the last dialog, so the next round's wait sees only a new one.
            ShadowAlertDialog.reset();
            await(() -> Long.valueOf(entries).equals(dao().queryLong("SELECT COUNT(*) FROM play_lists_entries")));
        }
        // B is in Mix twice: the entry from the setup and the one from the round that chose to add
        // again.
        assertEquals(Long.valueOf(2), dao().queryLong("SELECT COUNT(*) FROM play_lists_entries WHERE audioId = ?", b));
    }
}
