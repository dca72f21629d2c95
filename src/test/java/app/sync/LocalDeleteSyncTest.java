/*
 * Starts from a phone whose first sync has uploaded its files, opens Music in the folders list,
 * deletes the composition rows through the presenter's confirm handler, and waits for the storage
 * copy to vanish before checking the device.
 */
package app.sync;

import static app.sync.SyncRunJobTest.sync;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.db.query.LibraryDao;
import app.di2.AppComponent;
import device.AndroidDevice;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A composition deleted in the folders browser leaves the device (its file and the media store's item) and the storage, by the sync it restarts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SyncPhone.class)
public class LocalDeleteSyncTest {

    @Test
    public void aLocalDeleteReachesTheStorage() throws Exception {
        AppComponent c = SyncPhone.withStorage();
        sync(c);
        File uploaded = new File(SyncPhone.home(), "untitled.wav");
        assertTrue(uploaded.exists());
        File music = new File(SyncPhone.root, "Music");
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        libraryfolders.LibraryFoldersFragment folder = app.library.LibraryRows.open(libraryfolders.LibraryFoldersFragment.class,
                dao.requireFolderId(music.getPath()));
        // Music holds the Jazz and Rock folders and untitled.wav, so three items mean the list has
        // loaded.
        app.tagging.TagFiles.await(() -> folder.getPresenter().items.size() == 3);
        java.util.List list = new java.util.ArrayList();
        // Only composition rows are collected, so the folder rows stay out of the delete.
        for (Object item : folder.getPresenter().items) if (item instanceof gi.Composition) list.add(item);
        folder.getPresenter().onDeleteCompositionsDialogConfirmed(list);
        app.tagging.TagFiles.await(() -> !uploaded.exists()); // the delete restarts the sync
        File file = new File(music, "untitled.wav");
        assertFalse(file.exists());
        // A null id means the media store no longer has an item for that path.
        assertNull(AndroidDevice.id(file));
    }
}
