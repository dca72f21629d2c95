package app.sync;

import static app.sync.SyncRunJobTest.sync;
import static org.junit.Assert.assertEquals;

import app.db.query.LibraryDao;
import app.di2.AppComponent;
import com.github.belnono.musicplayer.ui.library.folders.LibraryFoldersPresenter;
import device.AndroidDevice;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J27, J34: a folder renamed in the folders list is renamed on the storage by the next sync: one copy each side. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SyncPhone.class)
public class FolderRenameSyncTest {

    @Test
    public void aFolderRenameReachesTheStorage() throws Throwable {
        AppComponent c = SyncPhone.withStorage();
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        sync(c);
        File music = new File(SyncPhone.root, "Music");
        libraryfolders.LibraryFoldersFragment folder = app.library.LibraryRows.open(libraryfolders.LibraryFoldersFragment.class,
                dao.requireFolderId(music + "/Jazz"));
        LibraryFoldersPresenter presenter = (LibraryFoldersPresenter) (Object) folder.getPresenter();
        presenter.onNewFolderNameEntered("Cool Jazz");
        app.tagging.TagFiles.await(() -> new File(music, "Cool Jazz/so_what.wav").exists());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the store's change notices
        sync(c);
        File home = SyncPhone.home();
        List<String> renamed = List.of("Cool Jazz/blue_in_green.wav", "Cool Jazz/so_what.wav", "Rock/paranoid.wav", "untitled.wav");
        app.tagging.TagFiles.await(() -> renamed.equals(SyncPhone.files(home)));
        AndroidDevice.rescan(new File(music, "untitled.wav"));
        sync(c);
        assertEquals(renamed, SyncPhone.files(home));
        assertEquals(renamed, SyncPhone.files(music));
        assertEquals(Long.valueOf(4), dao.queryLong("SELECT COUNT(*) FROM compositions"));
        assertEquals(2, dao.getFilesUnder(music + "/Cool Jazz").size());
    }
}
