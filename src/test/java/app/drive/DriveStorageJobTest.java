package app.drive;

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
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import storage.SessionCodec;
import storage.sync.SyncStorage;

/** J21: the graph's Google Drive storage (type 1, in debuggable builds) keeps files and the library snapshot in the local Drive folder. */
@RunWith(RobolectricTestRunner.class)
public class DriveStorageJobTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void driveStorageListsUploadsDownloadsMovesDeletesAndKeepsTheSnapshot() throws Throwable {
        System.setProperty("musicplayer.cloud.root", tmp.getRoot().getPath());
        SessionCodec codec = ((SyncStorage) AppComponentFactory.component.networkSourceProvider.get()).codec(1);
        DriveAccount account = (DriveAccount) codec.parseCredentials("{\"version\":1,\"email\":\"bob@example.com\"}");
        DriveFileStore store = (DriveFileStore) codec.createBackend("Music", account);
        File home = new File(tmp.getRoot(), "drive/bob@example.com/Music");
        e2_2 ctx = new e2_2(new Progress(0));

        byte[] song = "ID3 song".getBytes();
        store.writeFile(new FileId("Rock/Live/a.mp3"), new ByteArrayInputStream(song), new SizedStream(null, song.length), ctx);
        assertTrue(new File(home, "Rock/Live/a.mp3").isFile());
        Map<?, ?> listed = (Map<?, ?>) store.getMetadataFile().blockingGet();
        assertEquals(listed.toString(), java.util.Set.of(new FileId("Rock/Live/a.mp3")), listed.keySet());

        store.mergeRevisions(new FileId("Rock/Live/a.mp3"), new FileId("Pop/b.mp3"), 0L, ctx).blockingAwait();
        assertFalse("the emptied folder goes", new File(home, "Rock/Live").exists());
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        store.writeStream(new FileId("Pop/b.mp3"), got, ctx);
        assertArrayEquals(song, got.toByteArray());

        store.getRevision(new FileId("Pop/b.mp3"), ctx).blockingAwait();
        assertFalse(new File(home, "Pop/b.mp3").exists());

        byte[] snapshot = "{\"files\":[]}".getBytes();
        store.restoreSnapshot(new ByteArrayInputStream(snapshot), snapshot.length);
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        store.readSnapshot(read);
        assertArrayEquals(snapshot, read.toByteArray());
        assertTrue(((Map<?, ?>) store.getMetadataFile().blockingGet()).isEmpty());
        assertEquals("bob@example.com", ((AccountInfo) store.getCredentials().blockingGet()).email);

        app.di2.AppComponent c = app.sync.SyncRunJobTest.library(tmp.getRoot()); // the engine syncs a Drive storage
        c.storageDepsProvider.get().addStorage(1, "drive", "{\"version\":1,\"email\":\"bob@example.com\"}", "/storage/emulated/0/Music", "Synced", 1);
        app.sync.SyncRunJobTest.sync(c);
        assertTrue(new File(tmp.getRoot(), "drive/bob@example.com/Synced/a.mp3").isFile());
    }
}
