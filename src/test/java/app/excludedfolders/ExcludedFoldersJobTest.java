package app.excludedfolders;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.composition.IgnoredFolder;
import app.data.folders.IgnoredFoldersDao;
import injection.AppComponentFactory;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import repositories.MusicLibraryRepository;
import screenstate.ScreenState;

/** J33: a hidden folder shows on the excluded folders screen, and a tap on it lets it back. */
@RunWith(RobolectricTestRunner.class)
public class ExcludedFoldersJobTest {
    private static List<String> shown(ExcludedFoldersViewModel screen, int count) throws InterruptedException {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < 100 && paths.size() != count; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            ScreenState<?> state = ((ExcludedFoldersState) screen.stateFlow.getValue()).folders;
            paths.clear();
            if (state instanceof ScreenState.Success) {
                for (Object folder : (List<?>) ((ScreenState.Success<?>) state).data) {
                    paths.add(((IgnoredFolder) folder).path);
                }
            }
        }
        return paths;
    }

    @Test
    public void hiddenFolderIsListedAndRemoved() throws Exception {
        MusicLibraryRepository library = AppComponentFactory.component.musicLibraryRepositoryProvider.get();
        IgnoredFoldersDao folders = (IgnoredFoldersDao) AppComponentFactory.component.folderRepoProvider.get();
        ExcludedFoldersViewModel screen = new ExcludedFoldersViewModel(folders);
        library.insertIgnoredFolder(new IgnoredFolder(1, "/sdcard/Podcasts")).blockingGet();
        IgnoredFolder ringtones = folders.addFolder("/sdcard/Ringtones");
        assertEquals(List.of("/sdcard/Podcasts", "/sdcard/Ringtones"), shown(screen, 2));
        screen.removeFolder(ringtones);
        assertEquals(List.of("/sdcard/Podcasts"), shown(screen, 1));
        assertArrayEquals(new String[] {"/sdcard/Podcasts"}, folders.getFolders());
    }

    @Test
    public void aFolderIsIgnoredOnce() {
        IgnoredFoldersDao folders = (IgnoredFoldersDao) AppComponentFactory.component.folderRepoProvider.get();
        folders.insert(5, "/sdcard/Alarms");
        folders.insert(9, "/sdcard/Alarms");
        assertArrayEquals(new String[] {"/sdcard/Alarms"}, folders.getPaths());
        assertEquals(1, folders.delete("/sdcard/Alarms"));
        assertEquals(0, folders.delete("/sdcard/Alarms"));
        assertEquals(0, folders.getPaths().length);
    }
}
