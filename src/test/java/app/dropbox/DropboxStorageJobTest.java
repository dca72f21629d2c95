/*
 * Drives the Dropbox backend from the app graph through one file's whole life in a local folder
 * under the temporary root: upload, listing, move, download and delete, then snapshot save and
 * load and the account lookup. Credentials go in as JSON through the codec. The parsed key then
 * builds the backend for the Music folder, so every later call works on that folder.
 */
package app.dropbox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.stream.SizedStream;
import app.sync.e2_2;
import files.FileId;
import injection.AppComponentFactory;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Map;
import model.Progress;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import storage.SessionCodec;
import storage.sync.SyncStorage;

/** The graph's Dropbox storage (type 2) keeps files and the library snapshot in the local Dropbox folder. */
@RunWith(RobolectricTestRunner.class)
public class DropboxStorageJobTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void dropboxStorageListsUploadsDownloadsMovesDeletesAndKeepsTheSnapshot() throws Throwable {
        // Set before the codec builds the backend, so its files land under the temporary folder.
        System.setProperty("musicplayer.cloud.root", tmp.getRoot().getPath());
        SessionCodec codec = ((SyncStorage) AppComponentFactory.component.networkSourceProvider.get()).codec(2);
        String credential = new gc.b_2("local:alice", null, null, "key").toString();
        // The codec parses a JSON object with uid and credential keys into the key that
        // createBackend needs.
        DropboxPathKey key = (DropboxPathKey) codec.parseCredentials(
                new JSONObject().put("uid", "dbid:alice").put("credential", credential).toString());
        DropboxRemote remote = (DropboxRemote) codec.createBackend("Music", key);
        File home = new File(tmp.getRoot(), "dropbox/alice/Music");
        e2_2 ctx = new e2_2(new Progress(0));

        byte[] song = "ID3 song".getBytes();
        remote.writeFile(new FileId("Rock/a.mp3"), new ByteArrayInputStream(song), new SizedStream(null, song.length), ctx);
        assertTrue(new File(home, "Rock/a.mp3").isFile());
        Map<?, ?> listed = (Map<?, ?>) remote.getMetadataFile().blockingGet();
        assertEquals(1, listed.size());
        // "ID3 song" is 8 bytes, so the listed entry must report a fileSize of 8.
        assertEquals(song.length, ((DropboxFileInfo) listed.get(new FileId("Rock/a.mp3"))).fileSize);

        // Moves the file into another folder, as the read of Pop/b.mp3 below proves; Rock is left
        // empty, so it is removed.
        remote.mergeRevisions(new FileId("Rock/a.mp3"), new FileId("Pop/b.mp3"), 0L, ctx).blockingAwait();
        assertFalse("the emptied folder goes", new File(home, "Rock").exists());
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        remote.writeStream(new FileId("Pop/b.mp3"), got, ctx);
        assertArrayEquals(song, got.toByteArray());

        remote.getRevision(new FileId("Pop/b.mp3"), ctx).blockingAwait();
        // After getRevision the file no longer exists on disk.
        assertFalse(new File(home, "Pop/b.mp3").exists());

        byte[] snapshot = "{\"files\":[]}".getBytes();
        remote.restoreSnapshot(new ByteArrayInputStream(snapshot), snapshot.length);
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        remote.readSnapshot(read);
        assertArrayEquals(snapshot, read.toByteArray());
        // The snapshot is kept apart from the listed files: restoring it still leaves the listing
        // empty after the move and delete above.
        assertTrue(((Map<?, ?>) remote.getMetadataFile().blockingGet()).isEmpty());
        assertEquals("alice", ((AccountName) remote.getCredentials().blockingGet()).name);
    }
}
