/*
 * Tests the catalog merge by building a local and a remote catalog from plain maps, running
 * CatalogMergeTask on them through merge, and checking the task lists in the result. The helpers
 * here (NOW, STORAGE, item, k, merge, only) are also imported by CatalogMergeRulesTest. The one
 * test gives each case its own key: a local-only file, a remote-only file, a delete on each side
 * and a local move. It expects each matching list to hold just that key and the local-move list to
 * stay empty.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import files.FileId;
import injection.AppComponentFactory;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import model.FileInfo;
import model.KeyChangeRecord;
import model.LocalCatalog;
import model.PendingItemUpdates;
import model.RemoteCatalog;
import model.RemoveInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import result.MergeLists;
import result.MergeResult;
import settings.SettingValue;
import syncengine.SyncCalculator;
import transfer.TaskState;

/** The graph's planner merges a local and a remote catalog into uploads, downloads, moves and deletions. */
@RunWith(RobolectricTestRunner.class)
public class CatalogMergeJobTest {
    /**
     * Captured once when the class loads, so every timestamp derived from it, such as NOW -
     * 50_000, keeps its order relative to the others for the whole run.
     */
    static final long NOW = System.currentTimeMillis();
    static final app.storage.StorageInfo STORAGE = new app.storage.StorageInfo(1, 2, "dbx", "/storage/emulated/0/Music", null);

    /**
     * Only modify and keyTime vary between items; the one item a move record targets gets a
     * keyTime equal to that record's time, NOW - 20_000, while all others pass null.
     */
    static SettingValue item(long modify, Long keyTime) {
        return new SettingValue("t", null, null, null, null, null, null, null, null, 1000, 3, NOW - 90_000, modify, keyTime, 0, false);
    }

    static FileId k(String path) {
        return new FileId(path);
    }

    /** Runs the graph's merge step on the two catalogs, as the engine's prepare does. */
    static MergeResult merge(Map local, Map localFiles, Map localRemoves, Set localChanges,
            Map remote, Map remoteFiles, Map remoteRemoves, Set remoteChanges, TaskState tasks) {
        // Read from the static AppComponentFactory.component, so that field must already be set
        // when merge is called.
        SyncCalculator calculator = AppComponentFactory.component.syncCalculatorProvider.get();
        // The catalogs' unnamed extra maps and the pending updates start empty, so only the maps a
        // test passes shape the merge; a null tasks argument becomes a TaskState of empty
        // collections.
        SyncCalculator.MergeContext ctx = new SyncCalculator.MergeContext(STORAGE, null,
                new RemoteCatalog(1, NOW, remote, remoteRemoves, new HashMap(), remoteChanges), remoteFiles,
                new LocalCatalog(local, localFiles, localRemoves, new HashMap(), localChanges),
                tasks != null ? tasks : new TaskState(new HashSet(), new HashSet(), new HashMap(), new HashMap(), new HashSet(), new HashSet()),
                new PendingItemUpdates(new HashMap()));
        // apply's result is cast back to MergeContext and its result field read, so if
        // CatalogMergeTask ever returns another type this fails with a ClassCastException.
        return ((SyncCalculator.MergeContext) new CatalogMergeTask(calculator).apply(ctx)).result;
    }

    static Object only(List<?> tasks, String field) throws Exception {
        // Fails unless there is exactly one task, printing the whole list in the message.
        assertEquals(tasks.toString(), 1, tasks.size());
        // Reads the named field by reflection; a missing or non-public field throws
        // NoSuchFieldException and fails the test.
        return tasks.get(0).getClass().getField(field).get(tasks.get(0));
    }

    @Test
    public void catalogsMergeIntoTransfersMovesAndDeletes() throws Exception {
        Map local = new HashMap(), localFiles = new HashMap(), remote = new HashMap(), remoteFiles = new HashMap();
        local.put(k("new.mp3"), item(NOW - 50_000, null)); // only here: goes up
        localFiles.put(k("new.mp3"), new FileInfo(NOW - 50_000));
        remote.put(k("theirs.mp3"), item(NOW - 50_000, null)); // only there: comes down
        remoteFiles.put(k("theirs.mp3"), new FileInfo(NOW - 50_000));
        remote.put(k("gone.mp3"), item(NOW - 60_000, null)); // deleted here: goes there too
        remoteFiles.put(k("gone.mp3"), new FileInfo(NOW - 60_000));
        local.put(k("dropped.mp3"), item(NOW - 60_000, null)); // deleted there: goes here too
        localFiles.put(k("dropped.mp3"), new FileInfo(NOW - 60_000));
        local.put(k("Rock/moved.mp3"), item(NOW - 60_000, NOW - 20_000)); // moved here: moves there
        localFiles.put(k("Rock/moved.mp3"), new FileInfo(NOW - 60_000));
        remote.put(k("moved.mp3"), item(NOW - 60_000, null));
        remoteFiles.put(k("moved.mp3"), new FileInfo(NOW - 60_000));
        // Both remove records, at NOW - 10_000, are later than the removed items' modify time of
        // NOW - 60_000.
        Map localRemoves = Map.of(k("gone.mp3"), new RemoveInfo(NOW - 10_000));
        Map remoteRemoves = Map.of(k("dropped.mp3"), new RemoveInfo(NOW - 10_000));
        // Local record of the move from moved.mp3 to Rock/moved.mp3; its time equals the moved
        // item's keyTime.
        Set changes = Set.of(new KeyChangeRecord<>(k("moved.mp3"), k("Rock/moved.mp3"), NOW - 20_000, null));

        // Map.of and Set.of build unmodifiable collections, so each is copied into a HashMap or
        // HashSet before going into a catalog; the remote side has no change records.
        MergeResult r = merge(local, localFiles, new HashMap(localRemoves), new HashSet(changes),
                remote, remoteFiles, new HashMap(remoteRemoves), new HashSet(), null);
        MergeLists lists = r.lists;
        assertEquals(k("new.mp3"), only(lists.uploadTasks, "key"));
        assertEquals(k("theirs.mp3"), only(lists.downloadTasks, "key"));
        assertEquals(k("gone.mp3"), only(lists.deleteRemoteTasks, "key"));
        assertEquals(k("dropped.mp3"), only(lists.deleteLocalTasks, "key"));
        // Both ends of the single remote move are checked: it runs from the remote's old key to
        // the local new key.
        assertEquals(k("Rock/moved.mp3"), only(lists.moveRemoteTasks, "keyTo"));
        assertEquals(k("moved.mp3"), only(lists.moveRemoteTasks, "keyFrom"));
        assertTrue(lists.moveLocalTasks.isEmpty());
        // Besides the task lists, the result's per-side changes record the download as a local
        // addition and the remote delete as a remote deletion.
        assertTrue(r.local.addedItems.containsKey(k("theirs.mp3")));
        assertTrue(r.remote.deletedItems.contains(k("gone.mp3")));
    }
}
