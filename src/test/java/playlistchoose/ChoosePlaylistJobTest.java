/*
 * Two runs cover the playlist chooser. Each clears the static playlist store, mounts a playlist
 * device, creates playlists through the repository, builds the chooser and waits for its list to
 * load. The first run taps an existing entry and reads its id and name from the result intent. The
 * second types a taken name, expecting a toast, and then a new name, expecting the chooser to
 * finish and return it.
 */
package playlistchoose;

import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import app.library.LibraryRows;
import app.playlist.PlaylistDevice;
import injection.AppComponentFactory;
import model.Playlist;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import repositories.PlaylistsRepository;

/** The chooser lists the playlists and returns the one tapped (its id and name), or one created from a new name, to the caller; a taken name is told. */
@RunWith(RobolectricTestRunner.class)
public class ChoosePlaylistJobTest {
    @Before
    public void freshGraph() { // the graph and media store playlists of the class's earlier test: this test's app gets its own
        // PLAYLISTS is static, so without clearing it the earlier run's playlists would be listed
        // again.
        PlaylistDevice.PLAYLISTS.clear();
        // Each run gets a new Application. If the component still holds the previous one as its
        // context, it is rebuilt for this one.
        if (AppComponentFactory.component.contextFactory.get() != RuntimeEnvironment.getApplication()) {
            AppComponentFactory.component = null;
            AppComponentFactory.initialize(RuntimeEnvironment.getApplication());
        }
    }

    @Test
    public void tappedPlaylistIsReturned() throws Exception {
        PlaylistDevice.mount();
        PlaylistsRepository playlists = AppComponentFactory.component.playlistsRepositoryProvider.get();
        playlists.createPlaylist("Evening").blockingGet();
        Playlist morning = (Playlist) playlists.createPlaylist("Morning").blockingGet();
        ChoosePlaylistActivity chooser = Robolectric.buildActivity(ChoosePlaylistActivity.class).setup().get();
        ListView list = LibraryRows.find(chooser.findViewById(android.R.id.content), ListView.class);
        // The list loads asynchronously, and the chooser's playlists reach 2 once both are in.
        await(() -> chooser.playlists.size() == 2);
        // Evening comes first and Morning second.
        assertEquals("Morning", list.getAdapter().getItem(1));

        shadowOf(list).performItemClick(1);
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // The returned id must be the one the repository gave Morning when it was created.
        assertEquals(morning.id, shadowOf(chooser).getResultIntent().getLongExtra(ChoosePlaylistActivity.EXTRA_PLAYLIST_ID, 0));
        assertEquals("Morning", shadowOf(chooser).getResultIntent().getStringExtra(ChoosePlaylistActivity.EXTRA_PLAYLIST_NAME));
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void playlistIsCreatedAndTakenNameRefused() throws Exception {
        PlaylistDevice.mount();
        AppComponentFactory.component.playlistsRepositoryProvider.get().createPlaylist("Evening").blockingGet();
        ChoosePlaylistActivity chooser = Robolectric.buildActivity(ChoosePlaylistActivity.class).setup().get();
        await(() -> chooser.playlists.size() == 1);
        View root = chooser.findViewById(android.R.id.content);
        LibraryRows.find(root, EditText.class).setText("Evening");
        LibraryRows.find(root, Button.class).performClick();
        // The name check completes asynchronously, so the run waits for a toast before asserting.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("A playlist with this name already exists", ShadowToast.getTextOfLatestToast());
        // A refused name keeps the chooser open.
        assertTrue(!chooser.isFinishing());

        LibraryRows.find(root, EditText.class).setText("Road Trip");
        LibraryRows.find(root, Button.class).performClick();
        await(chooser::isFinishing);
        assertEquals("Road Trip", shadowOf(chooser).getResultIntent().getStringExtra(ChoosePlaylistActivity.EXTRA_PLAYLIST_NAME));
        // The list also picks up the new playlist, with Road Trip after Evening.
        await(() -> chooser.playlists.size() == 2);
        assertEquals("Road Trip", LibraryRows.find(root, ListView.class).getAdapter().getItem(1));
        // Only the refusal toast was shown; the creation showed none.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
