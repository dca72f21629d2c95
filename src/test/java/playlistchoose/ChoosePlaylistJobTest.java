package playlistchoose;

import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import app.playlist.PlaylistDevice;
import injection.AppComponentFactory;
import model.Playlist;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import repositories.PlaylistsRepository;

/** J56: the chooser lists the playlists and returns the one tapped (its id and name) to the caller. */
@RunWith(RobolectricTestRunner.class)
public class ChoosePlaylistJobTest {
    @Test
    public void tappedPlaylistIsReturned() throws Exception {
        PlaylistDevice.mount();
        PlaylistsRepository playlists = AppComponentFactory.component.playlistsRepositoryProvider.get();
        playlists.createPlaylist("Evening").blockingGet();
        Playlist morning = (Playlist) playlists.createPlaylist("Morning").blockingGet();
        ChoosePlaylistActivity chooser = Robolectric.buildActivity(ChoosePlaylistActivity.class).setup().get();
        ListView list = app.library.LibraryRows.find(chooser.findViewById(android.R.id.content), ListView.class);
        await(() -> chooser.playlists.size() == 2);
        assertEquals("Morning", list.getAdapter().getItem(1));

        shadowOf(list).performItemClick(1);
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals(morning.id, shadowOf(chooser).getResultIntent().getLongExtra(ChoosePlaylistActivity.EXTRA_PLAYLIST_ID, 0));
        assertEquals("Morning", shadowOf(chooser).getResultIntent().getStringExtra(ChoosePlaylistActivity.EXTRA_PLAYLIST_NAME));
        assertTrue(chooser.isFinishing());
    }
}
