package app.sync;

import static app.sync.SyncRunJobTest.sync;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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

/** A file moved in the folders list (Cut, Paste in a new folder) is moved on the storage by the next sync, not copied back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SyncPhone.class)
public class LocalMoveSyncTest {

    @Test
    public void aLocalMoveReachesTheStorage() throws Throwable {
        AppComponent c = SyncPhone.withStorage();
        c.settingsRepositoryProvider.get().setSyncLoggingEnabled(true);
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        sync(c);
        File music = new File(SyncPhone.root, "Music");
        libraryfolders.LibraryFoldersFragment folder = app.library.LibraryRows.open(libraryfolders.LibraryFoldersFragment.class,
                dao.requireFolderId(music.getPath()));
        LibraryFoldersPresenter presenter = (LibraryFoldersPresenter) (Object) folder.getPresenter();
        app.tagging.TagFiles.await(() -> presenter.items != null && presenter.items.size() == 3);
        int untitled = -1;
        for (int i = 0; i < presenter.items.size(); i++) if (presenter.items.get(i) instanceof gi.Composition) untitled = i;
        presenter.onItemLongClicked(untitled);
        presenter.onCutSelectedClicked();
        presenter.onNewFileNameForPasteEntered("Extra");
        app.tagging.TagFiles.await(LibraryFoldersPresenter.moveList::isEmpty); // the Paste's result: the sync has been told the keys
        sync(c); // (a sync the move started may be the one that does it)
        File home = SyncPhone.home();
        List<String> moved = List.of("Extra/untitled.wav", "Jazz/blue_in_green.wav", "Jazz/so_what.wav", "Rock/paranoid.wav");
        app.tagging.TagFiles.await(() -> moved.equals(SyncPhone.files(home)));
        int settled = SyncPhone.log(c).length();
        AndroidDevice.rescan(new File(music, "Jazz/so_what.wav")); // a media store change: the library scans the device again
        sync(c);
        sync(c);
        assertEquals(moved, SyncPhone.files(home));
        assertEquals(moved, SyncPhone.files(music));
        assertEquals(Long.valueOf(4), dao.queryLong("SELECT COUNT(*) FROM compositions"));
        String later = SyncPhone.log(c).substring(settled);
        assertFalse(later, later.contains("DOWNLOAD") || later.contains("UPLOAD")); // the moved file settles
    }
}
