/*
 * Runs storage setup through the app graph's sync facade, with the cloud rooted in a temporary
 * folder that holds the account's remote files. Each refused setup must leave the storage list
 * empty. The two accepted setups are counted together at the end, so the steps only work in this
 * order.
 */
package app.sync2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.paths.UnknownVolumeException;
import app.restrictions.RestrictedDirectoryException;
import cj.SyncFacade;
import dropbox.DropboxCredentials;
import injection.AppComponentFactory;
import java.io.File;
import java.nio.file.Paths;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import storage.StorageSetupSettings;

/** A new storage's local root is checked: a known volume, inside the media folders; the storage root only when no remote file lands outside them. */
@RunWith(RobolectricTestRunner.class)
public class LocalRootJobTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void localRootIsValidated() throws Exception {
        // The remote files created below sit under this folder, so the property must be set before
        // the facade is built.
        System.setProperty("musicplayer.cloud.root", tmp.getRoot().getPath());
        // Every local root below is judged against this external storage path, and /mnt/usb lies
        // outside it.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/storage/emulated/0"));
        SyncFacade sync = SyncFacade.of(AppComponentFactory.component);
        DropboxCredentials account = new DropboxCredentials("u1", new JSONObject().put("access_token", "local:tester").toString());
        File remote = new File(tmp.getRoot(), "dropbox/tester/Sync/Other");
        remote.mkdirs();
        new File(remote, "a.mp3").createNewFile();

        assertThrows(UnknownVolumeException.class, () -> setup(sync, account, "/mnt/usb/Music"));
        assertThrows(RestrictedDirectoryException.class, () -> setup(sync, account, "/storage/emulated/0/Download"));
        // The storage root itself is refused here because the remote a.mp3 still sits under
        // Sync/Other, outside the media folders.
        assertThrows(RestrictedDirectoryException.class, () -> setup(sync, account, "/storage/emulated/0"));
        assertEquals(0, sync.storages.getStorages().size());

        setup(sync, account, "/storage/emulated/0/Music/Rock");
        File music = new File(tmp.getRoot(), "dropbox/tester/Sync/Music");
        music.mkdirs();
        // Moving the only remote file into Sync/Music and deleting the emptied Other folder is
        // what lets the storage root pass on the next setup.
        new File(remote, "a.mp3").renameTo(new File(music, "a.mp3"));
        remote.delete();
        setup(sync, account, "/storage/emulated/0");
        // The count is two: the Music/Rock storage and the storage-root one. None of the three
        // refused attempts added a row.
        assertEquals(2, sync.storages.getStorages().size());
    }

    private static void setup(SyncFacade sync, DropboxCredentials account, String localRoot) {
        // blockingAwait rethrows the setup's error, which is how assertThrows sees each exception.
        sync.setupStorage(new StorageSetupSettings(account, localRoot, "Sync")).blockingAwait();
    }
}
