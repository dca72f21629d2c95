/*
 * Checks the excluded folders sheet end to end. Folders hidden through the library repository and
 * through the folders DAO both appear. Each row's Remove button takes its folder out of the view
 * model and the DAO, and the Close button finishes the activity. The test polls the view model
 * state for paths and walks the Compose node tree for clickable nodes and their offsets. Both
 * walks must use the same order so their indexes line up. A second test checks the DAO's rules for
 * duplicate paths and repeated deletes.
 */
package app.excludedfolders;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.composition.IgnoredFolder;
import app.data.folders.IgnoredFoldersDao;
import injection.AppComponentFactory;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import repositories.MusicLibraryRepository;
import screenstate.ScreenState;

/** A hidden folder shows on the excluded folders sheet, and its Remove button lets it back. */
@RunWith(RobolectricTestRunner.class)
public class ExcludedFoldersJobTest {
    /**
     * Polls up to 100 times, 20 ms apart, idling the main looper so queued work runs, until the
     * number of shown paths equals count. It returns the last list read even when the count is
     * never reached, so the assertion shows what was there.
     */
    private static List<String> shown(ExcludedFoldersViewModel screen, int count) throws InterruptedException {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < 100 && paths.size() != count; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            ScreenState<?> state = ((ExcludedFoldersState) screen.stateFlow.getValue()).folders;
            // Cleared on each pass so only the latest state counts; a state that is not Success
            // reads as no paths.
            paths.clear();
            if (state instanceof ScreenState.Success) {
                for (Object folder : (List<?>) ((ScreenState.Success<?>) state).data) {
                    paths.add(((IgnoredFolder) folder).path);
                }
            }
        }
        return paths;
    }

    /** The clickable nodes of the sheet, in order: its Close button, then each row's Remove button. */
    private static List<c0.Clickable> buttons(androidx.compose.ui.node.d_2 node, List<c0.Clickable> found) {
        // Pre-order: a node is added before its children, the same order that buttonYs uses.
        c0.Clickable clickable = c0.Clickable.of(node);
        if (clickable != null) {
            found.add(clickable);
        }
        for (androidx.compose.ui.node.d_2 child : node.children) {
            buttons(child, found);
        }
        return found;
    }

    /** The y on the sheet of each clickable node, in the order of buttons(). */
    private static List<Integer> buttonYs(androidx.compose.ui.node.d_2 node, int y, List<Integer> found) {
        // y sums the node's position with those of all its ancestors; for example, a row at 300
        // holding a button at 40 gives 340.
        y += (int) node.position();
        if (c0.Clickable.of(node) != null) {
            found.add(y);
        }
        for (androidx.compose.ui.node.d_2 child : node.children) {
            buttonYs(child, y, found);
        }
        return found;
    }

    @Test
    public void hiddenFolderIsListedAndRemoved() throws Exception {
        MusicLibraryRepository library = AppComponentFactory.component.musicLibraryRepositoryProvider.get();
        IgnoredFoldersDao folders = (IgnoredFoldersDao) AppComponentFactory.component.folderRepoProvider.get();
        library.insertIgnoredFolder(new IgnoredFolder(1, "/sdcard/Podcasts")).blockingGet();
        folders.addFolder("/sdcard/Ringtones");
        ExcludedFoldersActivity activity = Robolectric.buildActivity(ExcludedFoldersActivity.class).setup().get();
        assertEquals(List.of("/sdcard/Podcasts", "/sdcard/Ringtones"), shown(activity.viewModel, 2));
        // Three clickables means the Close button plus both rows' Remove buttons.
        app.tagging.TagFiles.await(() -> buttons(activity.host.root, new ArrayList<>()).size() == 3); // the sheet redraws a little after its state
        List<c0.Clickable> buttons = buttons(activity.host.root, new ArrayList<>());
        // Laid out with a very tall height so both rows get positions before they are read.
        activity.host.root.measureAndLayout(r3.b_2.a(0, 1080, 0, 100_000));
        List<Integer> ys = buttonYs(activity.host.root, 0, new ArrayList<>());
        assertTrue(ys.toString(), ys.get(1) < ys.get(2)); // the rows one under the other
        // Index 2 is the second row's Remove button, the one for /sdcard/Ringtones.
        buttons.get(2).click();
        assertEquals(List.of("/sdcard/Podcasts"), shown(activity.viewModel, 1));
        assertArrayEquals(new String[] {"/sdcard/Podcasts"}, folders.getFolders());
        app.tagging.TagFiles.await(() -> buttons(activity.host.root, new ArrayList<>()).size() == 2); // the removed row's button goes
        // The list was taken before the removal, and index 0 is still the Close button.
        buttons.get(0).click();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFolderIsIgnoredOnce() {
        IgnoredFoldersDao folders = (IgnoredFoldersDao) AppComponentFactory.component.folderRepoProvider.get();
        folders.insert(5, "/sdcard/Alarms");
        // A second insert of the same path under another id still keeps a single entry.
        folders.insert(9, "/sdcard/Alarms");
        assertArrayEquals(new String[] {"/sdcard/Alarms"}, folders.getPaths());
        // delete returns the number of rows removed: 1 the first time, 0 once the path is gone.
        assertEquals(1, folders.delete("/sdcard/Alarms"));
        assertEquals(0, folders.delete("/sdcard/Alarms"));
        assertEquals(0, folders.getPaths().length);
    }
}
