package app.sync;

import static app.sync.SyncRunJobTest.editSnapshot;
import static app.sync.SyncRunJobTest.libraryWithStorage;
import static app.sync.SyncRunJobTest.sync;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.db.query.LibraryDao;
import app.di2.AppComponent;
import java.io.File;
import java.nio.file.Files;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J16: a composition deleted in the folders browser is deleted from the storage by the sync it restarts. */
@RunWith(RobolectricTestRunner.class)
public class LocalDeleteSyncTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aLocalDeleteReachesTheStorage() throws Exception {
        AppComponent c = libraryWithStorage(tmp.getRoot());
        sync(c);
        File uploaded = new File(tmp.getRoot(), "dropbox/tester/Sync/a.mp3");
        assertTrue(uploaded.exists());
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        libraryfolders.LibraryFoldersFragment folder = app.library.LibraryRows.open(libraryfolders.LibraryFoldersFragment.class,
                dao.requireFolderId("/storage/emulated/0/Music"));
        app.tagging.TagFiles.await(() -> folder.getPresenter().items.size() == 1);
        folder.getPresenter().onDeleteCompositionsDialogConfirmed(new java.util.ArrayList(folder.getPresenter().items));
        app.tagging.TagFiles.await(() -> !uploaded.exists()); // the delete restarts the sync
    }

}
