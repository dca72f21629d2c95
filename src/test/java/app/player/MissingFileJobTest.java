package app.player;

import static app.library.LibraryRows.find;
import static app.library.LibraryRows.open;
import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import app.playlist.view.CompositionsListFragment;
import device.AndroidDevice;
import injection.AppComponentFactory;
import java.io.File;
import java.util.concurrent.TimeUnit;
import library.sync.LibrarySyncManager;
import library.sync.PlaybackHost;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import state.PlaybackState;

/** J43: a listed song whose file is gone fails through the player's error (PlaybackErrorAction) instead of playing. */
@RunWith(RobolectricTestRunner.class)
public class MissingFileJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void songWithoutItsFileFails() throws Exception {
        AndroidDevice.mount(tmp.getRoot());
        File file = AndroidDevice.wav("Music/Jazz/so_what.wav", 1);
        PlaybackHost host = ((LibrarySyncManager) AppComponentFactory.component.libraryPlayerInteractor()).playback.host;
        ListView list = find(open(CompositionsListFragment.class, null).getView(), ListView.class);
        await(() -> list.getCount() == 1);
        assertTrue(file.delete());

        list.performItemClick(null, 0, 0);
        await(() -> host.state.E() instanceof PlaybackState.Failed);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(host.state.E() instanceof PlaybackState.Failed);
    }
}
