package transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.provider.MediaStore;
import app.db.query.LibraryDao;
import app.di2.AppComponent;
import app.storage.StorageInfo;
import entities.LibraryEntry;
import files.FileId;
import gi.AudioSource;
import injection.AppComponentFactory;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import result.MergeLists;
import tasks.DeleteLocalTask;
import tasks.DeleteRemoteTask;
import tasks.DownloadTask;
import tasks.MoveLocalTask;
import tasks.MoveRemoteTask;
import tasks.TaskConstants;
import tasks.UploadTask;

/** J18: the graph's sync executor runs stored upload, download, move and delete tasks on a Dropbox storage (the local stand-in) and the library. */
@RunWith(RobolectricTestRunner.class)
public class FileTransferJobTest {
    static final String ROOT = "/storage/emulated/0/Music";
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    static long entry(LibraryDao dao, String name, long mediaId) {
        long id = dao.insertEntry(new LibraryEntry(ROOT, name, name, "Artist", "Album", null, null,
                1L, null, null, null, 1000, 3, 10, 10, null, 0, 0, true), AudioSource.LOCAL);
        dao.update("UPDATE compositions SET storageId = ? WHERE id = ?", mediaId, id);
        return id;
    }

    static LinkedList list(Object... tasks) {
        return new LinkedList(List.of(tasks));
    }

    @Test
    public void storedTasksMoveFilesBothWays() throws Exception {
        System.setProperty("musicplayer.cloud.root", tmp.getRoot().getPath());
        AppComponent c = AppComponentFactory.component;
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        dao.update("INSERT INTO volumes (storageKey, path, isPrimary) VALUES ('primary', '/storage/emulated/0', 1)");
        entry(dao, "up.mp3", 77);
        entry(dao, "down.mp3", 78);
        long movedId = entry(dao, "here.mp3", 79);
        entry(dao, "old.mp3", 80);
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        resolver.registerInputStream(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 77),
                new ByteArrayInputStream(new byte[] {1, 2, 3}));
        ByteArrayOutputStream downloaded = new ByteArrayOutputStream();
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1), downloaded);
        String credentials = new JSONObject().put("uid", "u1")
                .put("credential", new JSONObject().put("access_token", "local:tester").toString()).toString();
        long storageId = c.storageDepsProvider.get().addStorage(2, "dbx", credentials, ROOT, "Sync", 1);
        StorageInfo storage = c.storageDepsProvider.get().getStorage(storageId);
        File home = new File(tmp.getRoot(), "dropbox/tester/Sync");
        new File(home, "Pop").mkdirs();
        Files.write(new File(home, "down.mp3").toPath(), new byte[] {4, 5});
        Files.write(new File(home, "Pop/a.mp3").toPath(), new byte[] {6});
        Files.write(new File(home, "stale.mp3").toPath(), new byte[] {7});

        c.localRecordsSourceProvider.get().syncStorage(storage, new MergeLists(
                list(new UploadTask<>(new FileId("up.mp3"), 0, null, true, 10L)),
                list(new DownloadTask<>(new FileId("down.mp3"), 0, null, true, 10L, 0)),
                list(new DeleteLocalTask<>(0, new FileId("old.mp3"), null)),
                list(new DeleteRemoteTask<>(0, new FileId("stale.mp3"), null)),
                list(new MoveLocalTask<>(20L, new FileId("here.mp3"), new FileId("Rock/here.mp3"))),
                list(new MoveRemoteTask<>(20L, new FileId("Pop/a.mp3"), new FileId("Rock/a.mp3"))),
                new HashSet(), new HashSet(), new HashSet(), new HashSet(), new HashSet(), new HashSet())).blockingAwait();
        for (int i = 0; i < 6; i++) {
            assertEquals(TaskConstants.TASK_FOUND, c.syncExecutorProvider.get().runNextTask().blockingGet());
        }
        assertEquals(TaskConstants.NO_TASK_FOUND, c.syncExecutorProvider.get().runNextTask().blockingGet());

        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(home, "up.mp3").toPath()));
        assertArrayEquals(new byte[] {4, 5}, downloaded.toByteArray());
        assertArrayEquals(new byte[] {6}, Files.readAllBytes(new File(home, "Rock/a.mp3").toPath()));
        assertFalse(new File(home, "Pop").exists());
        assertFalse(new File(home, "stale.mp3").exists());
        repository.LibraryRepository library = c.libraryRepositoryProvider.get();
        assertNull(library.findCompositionId(ROOT, "old.mp3"));
        assertEquals(Long.valueOf(movedId), library.findCompositionId(ROOT + "/Rock", "here.mp3"));
        android.content.ContentValues moved = null; // the local move takes the media store item along
        for (ShadowContentResolver.UpdateStatement u : resolver.getUpdateStatements()) {
            if (u.getUri().equals(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 79))) moved = u.getContentValues();
        }
        assertEquals(ROOT + "/Rock/", moved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("here.mp3", moved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
    }
}
