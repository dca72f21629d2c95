/*
 * Checks the Dropbox backend's edge rules. A file above 8 MiB is uploaded in chunks, yet it is
 * stored whole, with one progress count and one listing entry. Items that are already gone are
 * tolerated by getRevision but fail for read and move. Once the account is revoked, the credential
 * lookup fails.
 */
package app.dropbox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.error.UnexpectedStateException;
import app.stream.SizedStream;
import app.sync.e2_2;
import failures.WrappedException;
import files.FileId;
import injection.AppComponentFactory;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import model.Progress;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import storage.sync.SyncStorage;

@RunWith(RobolectricTestRunner.class)
public class DropboxStorageRulesTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * JUnit makes a new instance for each test, so each test's progress starts at 0 bytes.
     */
    private final e2_2 ctx = new e2_2(new Progress(0));

    private DropboxRemote storage(String folder) {
        System.setProperty("musicplayer.cloud.root", tmp.getRoot().getPath());
        String credential = new gc.b_2("local:alice", null, null, "key").toString();
        // Builds the key directly, without the codec's JSON parsing, for the given folder under
        // the account.
        return (DropboxRemote) ((SyncStorage) AppComponentFactory.component.networkSourceProvider.get()).codec(2)
                .createBackend(folder, new DropboxPathKey("dbid:alice", credential));
    }

    @Test
    public void largeFilesGoUpInEightMebibyteChunksAndArriveWhole() throws Throwable {
        DropboxRemote remote = storage(""); // the account's top folder
        // 20 MiB + 5 bytes = 20971525 bytes; after two 8 MiB parts, the finishing part carries
        // 4194309 bytes.
        byte[] big = new byte[20 * 1024 * 1024 + 5]; // start 8 MiB, append 8 MiB, finish the rest
        new Random(1).nextBytes(big);
        remote.writeFile(new FileId("Live/big.flac"), new ByteArrayInputStream(big), new SizedStream(null, big.length), ctx);
        assertArrayEquals(big, Files.readAllBytes(new File(tmp.getRoot(), "dropbox/alice/Live/big.flac").toPath()));
        // Progress is summed over all chunks, so it must equal the whole file's length.
        assertEquals(big.length, ((Progress) ctx.progress).bytesTransferred);
        // The listing holds exactly one entry, the finished file.
        assertEquals(Set.of(new FileId("Live/big.flac")), ((Map<?, ?>) remote.getMetadataFile().blockingGet()).keySet());
    }

    @Test
    public void itemsAlreadyGoneAreNoFailureButARevokedAccountIs() {
        DropboxRemote remote = storage("Music");
        remote.getRevision(new FileId("gone.mp3"), ctx).blockingAwait();
        remote.listMetadata().blockingAwait(); // drops a snapshot that was never written
        assertThrows(UnexpectedStateException.class, () -> remote.writeStream(new FileId("gone.mp3"), new ByteArrayOutputStream(), ctx));
        // Moving an item that is gone fails as well, unlike getRevision on it.
        assertThrows(UnexpectedStateException.class,
                () -> remote.mergeRevisions(new FileId("gone.mp3"), new FileId("b.mp3"), 0L, ctx).blockingAwait());

        remote.openInput().blockingAwait(); // disconnecting revokes the token
        // Once revoked, the credential lookup fails, wrapped in WrappedException.
        assertThrows(WrappedException.class, () -> remote.getCredentials().blockingGet());
    }
}
