/*
 * Checks how Drive failures are turned into the app's own errors, and how a Drive file store built
 * from the app graph handles awkward names and items that are already gone. The mapping test feeds
 * HTTP-style errors and plain Java exceptions to ErrorMapper.mapException and checks the resulting
 * type or retry hint. The store test writes a file, reads it back, then works on a name that was
 * never stored.
 */
package app.drive;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.error.ConflictException;
import app.error.NoNetworkException;
import app.error.StorageException;
import app.error.UnexpectedStateException;
import app.storage.StorageQuotaException;
import app.stream.SizedStream;
import app.sync.e2_2;
import files.FileId;
import injection.AppComponentFactory;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.net.UnknownHostException;
import model.Progress;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import storage.sync.SyncStorage;

@RunWith(RobolectricTestRunner.class)
public class DriveStorageRulesTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void driveFailuresMapToTheAppsErrors() {
        // A local file-not-found and an HTTP 404 both mean the expected item is missing, so both
        // land on UnexpectedStateException, while a 503 becomes a general StorageException.
        assertTrue(ErrorMapper.mapException(new FileNotFoundException()) instanceof UnexpectedStateException);
        assertTrue(ErrorMapper.mapException(au.a_2.of(404, "notFound", "File not found")) instanceof UnexpectedStateException);
        assertTrue(ErrorMapper.mapException(au.a_2.of(503, "backendError", "Try later")) instanceof StorageException);
        au.a_2 tooMany = au.a_2.of(429, "rateLimitExceeded", "Slow down");
        // The Retry-After value is in seconds; the mapper turns "30" into 30 * 1000 = 30000
        // milliseconds on the ConflictException.
        tooMany.m.setRetryAfter("30");
        assertEquals(Long.valueOf(30000), ((ConflictException) ErrorMapper.mapException(tooMany)).retryAfter);
        // A 403 rate limit still maps to ConflictException, but with no Retry-After set its
        // retryAfter stays null.
        assertNull(((ConflictException) ErrorMapper.mapException(au.a_2.of(403, "userRateLimitExceeded", "Slow down"))).retryAfter);
        assertTrue(ErrorMapper.mapException(au.a_2.of(403, "storageQuotaExceeded", "Full")) instanceof StorageQuotaException);
        assertTrue(ErrorMapper.mapException(new UnknownHostException()) instanceof NoNetworkException);
        au.a_2 invalid = au.a_2.of(400, "invalid", "Bad query");
        // An error the mapper has no rule for comes back as the very same object, not wrapped.
        assertSame(invalid, ErrorMapper.mapException(invalid));
    }

    @Test
    public void namesWithQuotesResolveAndGoneItemsAreNoFailure() throws Throwable {
        // The store writes under this system property, so it must point at the temporary folder
        // before the backend is built.
        System.setProperty("musicplayer.cloud.root", tmp.getRoot().getPath());
        DriveFileStore store = (DriveFileStore) ((SyncStorage) AppComponentFactory.component.networkSourceProvider.get()).codec(1)
                .createBackend("Music", new DriveAccount("bob@example.com"));
        e2_2 ctx = new e2_2(new Progress(0));
        // Apostrophes in both the folder and the file name must survive the store's own lookups.
        FileId odd = new FileId("O'Brien/it's.mp3");
        byte[] song = "ID3".getBytes();
        store.writeFile(odd, new ByteArrayInputStream(song), new SizedStream(null, song.length), ctx);
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        store.writeStream(odd, got, ctx);
        assertArrayEquals(song, got.toByteArray());

        // Asking for a name that was never stored completes without error; only reading it fails,
        // below.
        store.getRevision(new FileId("gone.mp3"), ctx).blockingAwait();
        store.listMetadata().blockingAwait(); // drops a snapshot that was never written
        assertThrows(UnexpectedStateException.class, () -> store.writeStream(new FileId("gone.mp3"), new ByteArrayOutputStream(), ctx));
    }
}
