/*
 * Points the cloud root property at a temp folder, adds a storage through the graph, and takes
 * that storage's snapshot backend from the sync executor. An empty read comes first. A previous
 * catalog and a merge result are then passed to createChangeSetTask, and the written file's
 * leading bytes are checked. The snapshot read back must show the merge applied to the previous
 * catalog: an addition, an update, a move, removals and a restoration.
 */
package storage.sync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.di2.AppComponent;
import app.storage.StorageInfo;
import backend.SnapshotBackend;
import files.FileId;
import injection.AppComponentFactory;
import iw.Pair;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import model.ItemState;
import model.ItemUpdate;
import model.KeyChangeRecord;
import model.RemoteCatalog;
import model.RemoveInfo;
import model.RestoredRecord;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import result.RemoteMergeOutput;
import settings.SettingValue;

/** A Dropbox storage's backend writes the merged catalog as .smp-metadata/audio_library.json and reads it back. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSnapshotJobTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Builds an item in which only the title and modify time vary, so items built with the same
     * arguments compare equal in the assertions below.
     */
    static SettingValue item(String title, long modify) {
        return new SettingValue(title, "Artist", null, null, 2L, null, null, null, null, 1000, 3, 5, modify, null, 0, false);
    }

    @Test
    public void mergedSnapshotIsWrittenAndReadBack() throws Exception {
        // Set before the graph's storages are used, so the backend writes under the temp root.
        System.setProperty("musicplayer.cloud.root", tmp.getRoot().getPath());
        AppComponent c = AppComponentFactory.component;
        String credentials = new JSONObject().put("uid", "u1")
                .put("credential", new JSONObject().put("access_token", "local:tester").toString()).toString();
        long id = c.storageDepsProvider.get().addStorage(2, "dbx", credentials, "/storage/emulated/0/Music", "Sync", 1);
        StorageInfo storage = c.storageDepsProvider.get().getStorage(id);
        SnapshotBackend backend = c.syncExecutorProvider.get().storages.sourceFor(id);
        FileId a = new FileId("a.mp3"), old = new FileId("old.mp3"), moved = new FileId("Rock/old.mp3");
        assertEquals(0, backend.createSnapshotObservable(storage).blockingGet().items.size()); // none written yet

        // The previous catalog holds a and old, plus a remove record for x.mp3.
        RemoteCatalog before = new RemoteCatalog(1, 1, new HashMap(Map.of(a, item("A", 10), old, item("O", 10))),
                new HashMap(Map.of(new FileId("x.mp3"), new RemoveInfo(7))), new HashMap(), new HashSet());
        KeyChangeRecord<FileId> move = new KeyChangeRecord<>(old, moved, 30, null);
        // The merge adds b.mp3, updates a from A to A2 at time 25, and moves old to Rock/old.mp3
        // at time 30. It adds a remove record for y.mp3 and places x.mp3's record in a set; the
        // read-back keeps only y.mp3's record. It also restores z.mp3 and carries the key change
        // record.
        RemoteMergeOutput merge = new RemoteMergeOutput(new HashMap(Map.of(new FileId("b.mp3"), item("B", 20))), new HashSet(),
                new HashMap(Map.of(a, new ItemUpdate<>(item("A", 10), item("A2", 25)))),
                new LinkedList(List.of(new Pair<>(old, new ItemState<>(30, moved)))),
                new HashMap(Map.of(new FileId("y.mp3"), new RemoveInfo(8))), new HashSet(Set.of(new Pair<>(new FileId("x.mp3"), new RemoveInfo(7)))),
                new HashMap(Map.of(new FileId("z.mp3"), new RestoredRecord(9))), new HashSet(), new HashSet(Set.of(move)), new HashSet());
        backend.createChangeSetTask(before, merge).blockingAwait();

        // The file lies under the temp root at dropbox/tester/Sync/.smp-metadata, and its first
        // four bytes must be 0, 0, 0, 1.
        byte[] bytes = Files.readAllBytes(new File(tmp.getRoot(), "dropbox/tester/Sync/.smp-metadata/audio_library.json").toPath());
        assertArrayEquals(new byte[] {0, 0, 0, 1}, Arrays.copyOf(bytes, 4));
        RemoteCatalog<FileId, SettingValue> after = backend.createSnapshotObservable(storage).blockingGet();
        assertEquals(1, after.version);
        // a stays, b is added and moved replaces old, so these are exactly the three keys.
        assertEquals(Set.of(a, new FileId("b.mp3"), moved), after.items.keySet());
        assertEquals(item("A2", 25), after.items.get(a));
        // The moved item carries the move time 30 as its key modify time.
        assertEquals(Long.valueOf(30), after.items.get(moved).keyModifyTime);
        assertEquals(Map.of(new FileId("y.mp3"), new RemoveInfo(8)), after.removeRecords);
        assertEquals(Map.of(new FileId("z.mp3"), new RestoredRecord(9)), after.restoredRecords);
        assertEquals(Set.of(move), after.keyChangeRecords);
    }
}
