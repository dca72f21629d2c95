package app.presentation;

import static app.library.LibraryRows.*;
import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An album's screen shows the album and its tracks, plays them all or from a tapped one, and closes once the album is gone. */
@RunWith(RobolectricTestRunner.class)
public class AlbumItemsJobTest {
    @Test
    public void albumTracksArePlayed() throws Exception {
        song(null, "A", "Ann", "X", null);
        song(null, "B", "Ann", "X", null);
        song(null, "C", "Bob", "Y", null);
        long album = dao().queryLong("SELECT id FROM albums WHERE name = 'X'");
        AlbumItemsFragment screen = open(AlbumItemsFragment.class, album);
        ListView tracks = find(screen.getView(), ListView.class);
        await(() -> tracks.getCount() == 2);
        assertEquals("B - Ann", tracks.getItemAtPosition(1));
        assertEquals("X - Ann", find(screen.getView(), TextView.class).getText().toString());

        find(screen.getView(), Button.class).performClick();
        await(() -> queue().equals(List.of("A", "B")));
        tracks.performItemClick(null, 1, 1);
        await(() -> queue().equals(List.of("B", "A")));

        dao().update("UPDATE compositions SET albumId = NULL");
        dao().update("DELETE FROM albums WHERE id = ?", album);
        await(() -> screen.requireActivity().isFinishing()); // opened alone, its closing ends the host
    }
}
