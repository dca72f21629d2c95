/*
 * Checks that a hidden folder stays hidden after its parent folder is renamed. Three files are
 * indexed on a mounted temporary device, and the Live folder is hidden through its presenter. Then
 * Jazz, which holds Live, is renamed to Cool. Once the moved file exists and both paths are
 * rescanned, the ignored-folder list must hold only the new path, and no composition may show
 * under Cool/Live.
 */
package libraryfolders;

import static app.library.LibraryRows.*;
import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;

import app.data.folders.IgnoredFoldersDao;
import com.github.belnono.musicplayer.ui.library.folders.LibraryFoldersPresenter;
import device.AndroidDevice;
import injection.AppComponentFactory;
import java.io.File;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A folder hidden below a renamed one stays hidden, and the excluded folders sheet names its new path. */
@RunWith(RobolectricTestRunner.class)
public class HiddenFolderRenameJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aHiddenFolderStaysHiddenUnderItsNewPath() throws Exception {
        // Mounts the temporary folder as the device's storage and keeps the mounted root for the
        // paths below.
        File root = AndroidDevice.mount(tmp.getRoot());
        AndroidDevice.wav("Music/Jazz/so_what.wav", 1);
        File live = AndroidDevice.wav("Music/Jazz/Live/so_what_live.wav", 1);
        AndroidDevice.wav("Music/Rock/paranoid.wav", 1);
        // The three files must all be indexed before a folder is hidden.
        await(() -> dao().getCompositionsUnder(root + "/Music").size() == 3);
        // Opens the Live folder's screen; Hide is clicked on its presenter.
        LibraryFoldersFragment hidden = open(LibraryFoldersFragment.class, dao().requireFolderId(root + "/Music/Jazz/Live"));
        ((LibraryFoldersPresenter) (Object) hidden.getPresenter()).onHideFolderClicked();
        // Hiding drops Live's one composition from the library.
        await(() -> dao().getCompositionsUnder(root + "/Music/Jazz/Live").isEmpty());

        // Opens Jazz, which holds Live, and renames it to Cool.
        LibraryFoldersFragment jazz = open(LibraryFoldersFragment.class, dao().requireFolderId(root + "/Music/Jazz"));
        ((LibraryFoldersPresenter) (Object) jazz.getPresenter()).onNewFolderNameEntered("Cool");
        File moved = new File(root, "Music/Cool/Live/so_what_live.wav");
        await(moved::exists);
        AndroidDevice.rescan(live); // the store follows a file the app moved itself, as Android's file system tells it
        // Rescans the new path as well, so the store sees the file under Cool.
        AndroidDevice.rescan(moved);
        IgnoredFoldersDao ignored = (IgnoredFoldersDao) AppComponentFactory.component.folderRepoProvider.get();
        // The ignored list must hold exactly one path, the new one.
        await(() -> List.of(ignored.getPaths()).equals(List.of(root + "/Music/Cool/Live")));
        await(() -> dao().getCompositionsUnder(root + "/Music/Cool").size() == 1);
        // Under Cool only so_what is listed; the hidden Live file stays out.
        assertEquals(0, dao().getCompositionsUnder(root + "/Music/Cool/Live").size());
    }
}
