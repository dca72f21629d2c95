/*
 * Mounts a device folder holding three WAV files and waits for the library to list them. It adds a
 * remote-source entry for a file to download and creates a storage whose remote home is a folder
 * under the temp root. A single MergeLists with one task of each of six kinds is stored through
 * syncStorage. The executor then runs exactly six tasks, one per call, before reporting none left.
 * The checks afterwards cover the remote folder, the device files, the library rows and the media
 * store ids.
 */
package transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.db.query.LibraryDao;
import app.di2.AppComponent;
import app.storage.StorageInfo;
import device.AndroidDevice;
import entities.LibraryEntry;
import files.FileId;
import gi.AudioSource;
import injection.AppComponentFactory;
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
import result.MergeLists;
import tasks.DeleteLocalTask;
import tasks.DeleteRemoteTask;
import tasks.DownloadTask;
import tasks.MoveLocalTask;
import tasks.MoveRemoteTask;
import tasks.TaskConstants;
import tasks.UploadTask;

/**
 * The graph's sync executor runs stored upload, download, move and delete tasks on a Dropbox storage (the local
 * stand-in) and on the device's files (AndroidDevice: its media store moves, writes and deletes them).
 */
@RunWith(RobolectricTestRunner.class)
public class FileTransferJobTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Wraps the given tasks in a mutable LinkedList, the list type the MergeLists constructor is
     * given below.
     */
    static LinkedList list(Object... tasks) {
        return new LinkedList(List.of(tasks));
    }

    @Test
    public void storedTasksMoveFilesBothWays() throws Exception {
        // Set before the storage is used, so its remote home lies under the temp root.
        System.setProperty("musicplayer.cloud.root", tmp.getRoot().getPath());
        AppComponent c = AppComponentFactory.component;
        LibraryDao dao = c.libraryStoreProvider.get().dao;
        File music = new File(AndroidDevice.mount(tmp.newFolder()), "Music");
        File up = AndroidDevice.wav("Music/up.wav", 1);
        File here = AndroidDevice.wav("Music/here.wav", 1);
        File old = AndroidDevice.wav("Music/old.wav", 1);
        // Waiting for all three rows keeps the later lookups by folder and file name from running
        // before the scan has added them.
        app.tagging.TagFiles.await(() -> dao.queryLong("SELECT COUNT(*) FROM compositions") == 3); // the library's scan
        dao.insertEntry(new LibraryEntry(music.getPath(), "down.wav", "down", null, null, null, null, null, null, null, null, 0, 0,
                10, 10, null, 0, 0, false), AudioSource.REMOTE); // the merge's entry of the file to download
        repository.LibraryRepository library = c.libraryRepositoryProvider.get();
        // The library id and media store id are taken before the move, so the test can check that
        // both survive it.
        long movedId = library.findCompositionId(music.getPath(), "here.wav");
        Long movedAudioId = AndroidDevice.id(here);
        String credentials = new JSONObject().put("uid", "u1")
                .put("credential", new JSONObject().put("access_token", "local:tester").toString()).toString();
        long storageId = c.storageDepsProvider.get().addStorage(2, "dbx", credentials, music.getPath(), "Sync", 1);
        StorageInfo storage = c.storageDepsProvider.get().getStorage(storageId);
        // Remote files are written straight into this folder: down.wav to download, Pop/a.mp3 to
        // move and stale.mp3 to delete.
        File home = new File(tmp.getRoot(), "dropbox/tester/Sync");
        new File(home, "Pop").mkdirs();
        Files.write(new File(home, "down.wav").toPath(), new byte[] {4, 5});
        Files.write(new File(home, "Pop/a.mp3").toPath(), new byte[] {6});
        Files.write(new File(home, "stale.mp3").toPath(), new byte[] {7});

        // The six lists hold uploads, downloads, local deletes, remote deletes, local moves and
        // remote moves, in that order; the six sets stay empty.
        c.localRecordsSourceProvider.get().syncStorage(storage, new MergeLists(
                list(new UploadTask<>(new FileId("up.wav"), 0, null, true, 10L)),
                list(new DownloadTask<>(new FileId("down.wav"), 0, null, true, 10L, 0)),
                list(new DeleteLocalTask<>(0, new FileId("old.wav"), null)),
                list(new DeleteRemoteTask<>(0, new FileId("stale.mp3"), null)),
                list(new MoveLocalTask<>(20L, new FileId("here.wav"), new FileId("Rock/here.wav"))),
                list(new MoveRemoteTask<>(20L, new FileId("Pop/a.mp3"), new FileId("Rock/a.mp3"))),
                new HashSet(), new HashSet(), new HashSet(), new HashSet(), new HashSet(), new HashSet())).blockingAwait();
        // Each call runs at most one stored task. A seventh call must find none, so every task ran
        // exactly once.
        for (int i = 0; i < 6; i++) {
            assertEquals(TaskConstants.TASK_FOUND, c.syncExecutorProvider.get().runNextTask().blockingGet());
        }
        assertEquals(TaskConstants.NO_TASK_FOUND, c.syncExecutorProvider.get().runNextTask().blockingGet());

        // The upload copies the device file's bytes into the remote home.
        assertArrayEquals(Files.readAllBytes(up.toPath()), Files.readAllBytes(new File(home, "up.wav").toPath()));
        File down = new File(music, "down.wav"); // written into the media store's new item
        assertArrayEquals(new byte[] {4, 5}, Files.readAllBytes(down.toPath()));
        assertTrue(AndroidDevice.id(down) != null);
        assertArrayEquals(new byte[] {6}, Files.readAllBytes(new File(home, "Rock/a.mp3").toPath()));
        // Moving the only file out of Pop removes the folder as well.
        assertFalse(new File(home, "Pop").exists());
        assertFalse(new File(home, "stale.mp3").exists());
        // The local delete removes the library row, the file and its media store item.
        assertNull(library.findCompositionId(music.getPath(), "old.wav"));
        assertFalse(old.exists());
        assertNull(AndroidDevice.id(old));
        // The moved row keeps its id in the Rock subfolder.
        assertEquals(Long.valueOf(movedId), library.findCompositionId(music + "/Rock", "here.wav"));
        assertFalse(here.exists()); // the local move takes the media store item and its file along
        assertEquals(movedAudioId, AndroidDevice.id(new File(music, "Rock/here.wav")));
    }
}
