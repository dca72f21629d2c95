/*
 * Checks the merge's choice rules with the helpers from CatalogMergeJobTest. The first test covers
 * which copy wins when both sides hold a key, and when a local remove record still stops a
 * remote-only item. It also covers a file present without an item, and a stored upload that is no
 * longer needed. The second feeds a chain of two remote moves and expects one local move from its
 * start to its end.
 */
package app.sync;

import static app.sync.CatalogMergeJobTest.NOW;
import static app.sync.CatalogMergeJobTest.item;
import static app.sync.CatalogMergeJobTest.k;
import static app.sync.CatalogMergeJobTest.merge;
import static app.sync.CatalogMergeJobTest.only;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import model.FileInfo;
import model.RemoveInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import result.MergeLists;
import result.MergeResult;
import transfer.TaskState;
import transfer.UploadTaskInfo;

@RunWith(RobolectricTestRunner.class)
public class CatalogMergeRulesTest {
    /**
     * Puts a key into both an item map and a file map with the same modify time, as every synced
     * entry in these tests has.
     */
    static void both(Map items, Map files, String key, long modify) {
        items.put(k(key), item(modify, null));
        files.put(k(key), new FileInfo(modify));
    }

    @Test
    public void theNewerFileWinsAndOutdatedOrHiddenThingsAreLeftAlone() throws Exception {
        Map local = new HashMap(), localFiles = new HashMap(), remote = new HashMap(), remoteFiles = new HashMap();
        both(local, localFiles, "mine.mp3", NOW - 10_000); // edited here last: goes up
        both(remote, remoteFiles, "mine.mp3", NOW - 50_000);
        both(local, localFiles, "theirs.mp3", NOW - 50_000); // edited there last: comes down
        both(remote, remoteFiles, "theirs.mp3", NOW - 10_000);
        // Its modify time, NOW - 10_000, is later than its local remove record at NOW - 30_000,
        // and the test expects it to come down.
        both(remote, remoteFiles, "back.mp3", NOW - 10_000); // added again there after it was deleted here
        // 90L keeps the product a long: 90 * 24 * 3600_000 is 7,776,000,000, past the int range.
        // Its remove record, 6,912,000,000 ms back, is later than this modify time, so only that
        // record's age keeps it from applying.
        both(remote, remoteFiles, "old.mp3", NOW - 90L * 24 * 3600_000); // its delete record is too old to count: it comes down
        // Only the remote file map has this key; no item is added on either side.
        remoteFiles.put(k(".hidden.mp3"), new FileInfo(NOW)); // never synced
        both(local, localFiles, "same.mp3", NOW - 50_000); // in step: its stored upload is dropped
        both(remote, remoteFiles, "same.mp3", NOW - 50_000);
        Map localRemoves = new HashMap(Map.of(k("back.mp3"), new RemoveInfo(NOW - 30_000),
                k("old.mp3"), new RemoveInfo(NOW - 80L * 24 * 3600_000)));
        // A stored upload for same.mp3 mapped to 1; since both copies share one modify time, the
        // test expects the key in removedUploadTaskIds.
        HashMap uploads = new HashMap(Map.of(new UploadTaskInfo<>(k("same.mp3"), CatalogMergeJobTest.STORAGE, NOW - 60_000), 1));
        TaskState tasks = new TaskState(new HashSet(), new HashSet(), uploads, new HashMap(), new HashSet(), new HashSet());

        MergeResult r = merge(local, localFiles, localRemoves, new HashSet(), remote, remoteFiles, new HashMap(), new HashSet(), tasks);
        MergeLists lists = r.lists;
        assertEquals(k("mine.mp3"), only(lists.uploadTasks, "key"));
        HashSet down = new HashSet();
        // Collects each DownloadTask's public key into a set, so the order of the list is not
        // checked.
        for (Object t : lists.downloadTasks) down.add(((tasks.DownloadTask) t).key);
        assertEquals(Set.of(k("theirs.mp3"), k("back.mp3"), k("old.mp3")), down); // not the hidden file
        // The local removes of back.mp3 and old.mp3 yield no remote deletes, since both files come
        // down instead.
        assertTrue(lists.deleteRemoteTasks.toString(), lists.deleteRemoteTasks.isEmpty());
        assertEquals(Set.of(k("same.mp3")), lists.removedUploadTaskIds);
        assertTrue(r.local.addedItems.containsKey(k("back.mp3")));
    }

    @Test
    public void aChainOfRemoteMovesBecomesOneLocalMoveToItsEnd() throws Exception {
        Map local = new HashMap(), localFiles = new HashMap(), remote = new HashMap(), remoteFiles = new HashMap();
        both(local, localFiles, "a.mp3", NOW - 60_000);
        // Only the chain's last key exists remotely, with a keyTime equal to the last record's
        // time.
        remote.put(k("Rock/c.mp3"), item(NOW - 60_000, NOW - 10_000));
        remoteFiles.put(k("Rock/c.mp3"), new FileInfo(NOW - 60_000));
        // The second record starts at b.mp3, where the first ends; its fourth argument equals the
        // first record's time, NOW - 20_000, while the first has null there.
        HashSet remoteChanges = new HashSet(Set.of(new model.KeyChangeRecord<>(k("a.mp3"), k("b.mp3"), NOW - 20_000, null),
                new model.KeyChangeRecord<>(k("b.mp3"), k("Rock/c.mp3"), NOW - 10_000, NOW - 20_000)));
        MergeResult r = merge(local, localFiles, new HashMap(), new HashSet(), remote, remoteFiles, new HashMap(), remoteChanges, null);
        MergeLists lists = r.lists;
        // The local a.mp3 is moved straight to Rock/c.mp3, skipping b.mp3, and nothing is
        // transferred.
        assertEquals(k("Rock/c.mp3"), only(lists.moveLocalTasks, "keyTo"));
        assertEquals(k("a.mp3"), only(lists.moveLocalTasks, "keyFrom"));
        assertTrue(lists.toString(), lists.uploadTasks.isEmpty() && lists.downloadTasks.isEmpty() && lists.moveRemoteTasks.isEmpty());
        assertEquals(2, r.local.addedKeyRecords.size()); // the local side learns both records
    }
}
