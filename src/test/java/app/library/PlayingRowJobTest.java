/*
 * Puts two one-second songs in a temporary volume and opens them in a compositions list and a
 * folder list, each hosted by its own LibraryActivity. After each playback step it waits until
 * every list's rows show the expected marks. A row's mark is read from the tag of its second child
 * and rendered as "-", "playing" or "paused". The steps are a tap, a pause, a second pause
 * followed by a second of time, and then the random mode the toolbars show as "Shuffle".
 */
package app.library;

import static app.library.LibraryRows.*;
import static app.tagging.TagFiles.await;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import app.player.TestAudio;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;
import injection.AppComponentFactory;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import library.sync.LibrarySyncManager;
import library.sync.PlaybackSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The compositions and folders lists mark the playing row (playing, paused) as the next song comes, and show random mode. */
@RunWith(RobolectricTestRunner.class)
public class PlayingRowJobTest {
    /**
     * Builds each row view from the adapter and reads the tag of child 1. No tag means not
     * playing, the play-to-pause drawable means playing, and any other tag means paused. With two
     * rows and the first playing, the result is "playing;-;".
     */
    private static String marks(Fragment screen) {
        ListView list = find(screen.getView(), ListView.class);
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            Object icon = ((ViewGroup) list.getAdapter().getView(i, null, list)).getChildAt(1).getTag();
            marks.append(icon == null ? "-" : (int) icon == R.drawable.anim_play_to_pause ? "playing" : "paused").append(';');
        }
        return marks.toString();
    }

    private static void awaitMarks(Fragment[] lists, String marks) throws InterruptedException {
        // Waits on the lists one after another, so both must reach the same marks.
        for (Fragment list : lists) await(() -> marks.equals(marks(list)));
    }

    @Test
    public void playingRowIsMarked() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String dir = Files.createTempDirectory("lib").toFile().getPath();
        volume(dir);
        for (String title : new String[] {"So What", "Blue in Green"}) TestAudio.stored(context, song(dir, title, null, null, null), 1000);
        Fragment[] lists = {open(app.playlist.view.CompositionsListFragment.class, null),
                open(libraryfolders.LibraryFoldersFragment.class, dao().requireFolderId(dir))};
        awaitMarks(lists, "-;-;");
        // A tap on row 0 starts "So What", and both lists mark that row as playing.
        find(lists[0].getView(), ListView.class).performItemClick(null, 0, 0);
        awaitMarks(lists, "playing;-;");
        LibrarySyncManager player = (LibrarySyncManager) AppComponentFactory.component.libraryPlayerInteractor();
        player.playback.pauseFrom(PlaybackSource.LIBRARY);
        awaitMarks(lists, "paused;-;");
        player.playback.pauseFrom(PlaybackSource.LIBRARY);
        // Advancing 1100 ms passes the first song's 1000 ms length, so the marks move on to the
        // second row.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        awaitMarks(lists, "-;playing;");

        player.results.setFinished(true);
        // Setting the results flag must change the subtitle of every list's toolbar to "Shuffle".
        for (Fragment list : lists) await(() -> "Shuffle".equals(String.valueOf(find(list.getView(), AdvancedToolbar.class).getSubtitle())));
    }
}
