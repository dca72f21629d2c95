/*
 * Writes a merge result as an indented, readable report through an IndentingLogger. logMergeResult
 * reads three parts of the result: the local output, the remote output and the file tasks. It
 * prints each part that has results as a section whose groups carry a heading with their count.
 * Nesting comes from pairing every logAndIndent with an outdent, so for any non-negative starting
 * level the logger's indent returns to its entry value. Nothing is written when the sink is
 * disabled, and a single line is written when no part has results.
 */
package sync;

import model.ItemUpdate;
import model.KeyChangeRecord;
import model.RemoveInfo;
import model.RestoredRecord;
import model.ReplacedChange;

import result.LocalMergeOutput;
import result.MergeLists;
import result.MergeResult;
import result.RemoteMergeOutput;

import iw.Pair;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import transfer.MoveLocalTaskInfo;
import transfer.MoveRemoteTaskInfo;

import tasks.DeleteLocalTask;
import tasks.DeleteRemoteTask;
import tasks.DownloadTask;
import tasks.MoveLocalTask;
import tasks.MoveRemoteTask;
import tasks.UploadTask;

/**
 * Class that handles logging the result of a merge.
 *
 * Logs may be formatted with overall structure from outer-most to inner-most section:
 *  - Merge Result
 *      - (Optional) If local has results:
 *          - Local Result
 *              - Items (for adds, deletes and changes) if any
 *              - Changed Keys if any
 *              - Removed Keys (for adds and deletes) if any
 *              - Restored Keys if any
 *              - Key Records (for adds, deletes and updates) if any
 *      - (Optional) If remote has results:
 *          - Remote Result
 *              - Items (for adds, deletes and changes) if any
 *              - Changed Keys if any
 *              - Removed Keys (for adds and deletes) if any
 *              - Restored Keys if any
 *              - Key Records (for adds and deletes) if any
 *      - (Optional) If some file tasks have been computed:
 *          - File Tasks Result
 *              - Upload if any
 *              - Download if any
 *              - Delete Local if any
 *              - Delete Remote if any
 *              - Move Local if any
 *              - Move Remote if any
 *              - Tasks to Remove if any
 */
public final class SyncResultLogger {
  /**
   * The collections are read as raw types and cast at each loop, so the casts are unchecked at
   * compile time and an element of another type throws ClassCastException while iterating. HashMap
   * and HashSet groups print in no stable order, while LinkedList groups print in list order.
   */
  public static final <K, T> void logMergeResult(IndentingLogger l, MergeResult<K, T> result) {
    final MergeLists<K> fileTasks = result.fileTasks;
    final RemoteMergeOutput<K, T> remoteResult = result.remoteResult;
    final LocalMergeOutput<K, T> localResult = result.localResult;

    // If we are not logging anything, abort here.
    if (!l.sink.isEnabled()) {
      // Checked once up front so a disabled sink skips all iteration and string building; logLine
      // would also drop each line on its own.
      return;
    }

    // If there is nothing to log, log simply that there are no merge results.
    if (!localResult.hasResults() && !remoteResult.hasResults() && !fileTasks.hasResults()) {
      // Written with logLine rather than logAndIndent, so the indent level is unchanged on this
      // path.
      l.logLine("No merge results");
      return;
    }

    // The separator and heading print at the entry indent, then logAndIndent raises the level by
    // one for everything up to the final outdent.
    l.logLine("----------------------------");
    l.logAndIndent("Merge Result");

    // Local-side vars:
    final LinkedList localUpdatedKeys;
    final HashSet localDeletedKeys;
    final HashSet localAddedKeys;
    final HashSet localDeletedRestoredKeys;
    final HashMap localAddedRestoredKeys;
    final HashSet localDeletedRemovedKeys;
    final HashMap localAddedRemovedKeys;
    final LinkedList localChangedKeys;
    final HashMap localChangedItems;
    final HashSet localDeletedItems;
    final HashMap localAddedItems;

    {
      // The block only gathers the local collections into locals; these are references, so the
      // loops below iterate the result's own collections.
      localUpdatedKeys = localResult.updatedKeyRecords;
      localDeletedKeys = localResult.deletedKeyRecords;
      localAddedKeys = localResult.addedKeyRecords;
      localDeletedRestoredKeys = localResult.deletedRestoredRecords;
      localAddedRestoredKeys = localResult.addedRestoredRecords;
      localDeletedRemovedKeys = localResult.deletedRemovedRecords;
      localAddedRemovedKeys = localResult.addedRemovedRecords;
      localChangedKeys = localResult.changedKeys;
      localChangedItems = localResult.changedItems;
      localDeletedItems = localResult.deletedItems;
      localAddedItems = localResult.addedItems;
    }

    // If local has any result at all, we want to log it.
    if (localResult.hasResults()) {
      // Worked example at an entry indent of 0: 'Merge Result' prints with no extra spaces after
      // the timestamp, 'Local Result' with one, group headings with two, and entry lines with four
      // because they add their own two-space prefix; 'End of Local Result' is back at one because
      // outdent lowers the level before logging.
      l.logAndIndent("Local Result");

      // File item result:
      if (!localAddedItems.isEmpty()) {
        // Each group is skipped when empty, so a section lists only the groups that have entries.
        l.logLine("Items to Add" + " (" + localAddedItems.size() + ")" + ":");
        // Each entry prints as key: value through the toString of both.
        for (Map.Entry<?, ?> e : (Set<Map.Entry<?, ?>>) localAddedItems.entrySet()) {
          final Object key = e.getKey();
          final Object item = e.getValue();
          l.logLine("  " + key + ": " + item);
        }
      }
      if (!localDeletedItems.isEmpty()) {
        l.logLine("Items to Delete" + " (" + localDeletedItems.size() + ")" + ":");
        // Deleted items are a set of bare keys, so only the key is printed.
        for (Object key : localDeletedItems) {
          l.logLine("  " + key);
        }
      }
      if (!localChangedItems.isEmpty()) {
        l.logLine("Changed Items" + " (" + localChangedItems.size() + ")" + ":");
        for (Map.Entry<?, ?> e : (Set<Map.Entry<?, ?>>) localChangedItems.entrySet()) {
          final Object key = e.getKey();
          // Changed items map each key to an ItemUpdate, and the cast fails if the map holds any
          // other value type.
          final ItemUpdate item = (ItemUpdate) e.getValue();
          l.logLine("  " + key + ": " + item);
        }
      }

      // Keys result:
      if (!localChangedKeys.isEmpty()) {
        l.logLine("Changed Keys" + " (" + localChangedKeys.size() + ")" + ":");
        // Each changed key is a Pair printed as first -> second, in list order.
        for (Pair e : (LinkedList<Pair>) localChangedKeys) {
          final Object left = e.first;
          final Object right = e.second;
          l.logLine("  " + left + " -> " + right);
        }
      }
      if (!localAddedRemovedKeys.isEmpty()) {
        // Show Removed keys result:
        l.logLine("Removed Records to Add" + " (" + localAddedRemovedKeys.size() + ")" + ":");
        // Removed records to add are a map from key to RemoveInfo, while those to delete below are
        // a set of Pairs holding the key and the RemoveInfo, so the two loops read the same kind
        // of data from different shapes.
        for (Map.Entry<?, ?> e : (Set<Map.Entry<?, ?>>) localAddedRemovedKeys.entrySet()) {
          final Object key = e.getKey();
          final RemoveInfo value = (RemoveInfo) e.getValue();
          l.logLine("  " + key + ": " + value);
        }
      }
      if (!localDeletedRemovedKeys.isEmpty()) {
        l.logLine("Removed Records to Delete" + " (" + localDeletedRemovedKeys.size() + ")" + ":");
        for (Pair e : (HashSet<Pair>) localDeletedRemovedKeys) {
          final Object key = e.first;
          final RemoveInfo value = (RemoveInfo) e.second;
          l.logLine("  " + key + ": " + value);
        }
      }

      if (!localAddedRestoredKeys.isEmpty()) {
        // Show Restored keys result:
        l.logLine("Restored Records to Add" + " (" + localAddedRestoredKeys.size() + ")" + ":");
        // Restored records follow the same split: a key-to-RestoredRecord map for additions and a
        // set of key/RestoredRecord Pairs for deletions.
        for (Map.Entry<?, ?> e : (Set<Map.Entry<?, ?>>) localAddedRestoredKeys.entrySet()) {
          final Object key = e.getKey();
          final RestoredRecord value = (RestoredRecord) e.getValue();
          l.logLine("  " + key + ": " + value);
        }
      }
      if (!localDeletedRestoredKeys.isEmpty()) {
        l.logLine("Restored Records to Delete" + " (" + localDeletedRestoredKeys.size() + ")" + ":");
        for (Pair e : (HashSet<Pair>) localDeletedRestoredKeys) {
          final Object key = e.first;
          final RestoredRecord value = (RestoredRecord) e.second;
          l.logLine("  " + key + ": " + value);
        }
      }

      if (!localAddedKeys.isEmpty()) {
        l.logLine("Key Records to Add" + " (" + localAddedKeys.size() + ")" + ":");
        // Key records print through their own toString, one per line.
        for (KeyChangeRecord item : (HashSet<KeyChangeRecord>) localAddedKeys) {
          l.logLine("  " + item);
        }
      }
      if (!localDeletedKeys.isEmpty()) {
        l.logLine("Key Records to Delete" + " (" + localDeletedKeys.size() + ")" + ":");
        for (KeyChangeRecord item : (HashSet<KeyChangeRecord>) localDeletedKeys) {
          l.logLine("  " + item);
        }
      }
      if (!localUpdatedKeys.isEmpty()) {
        l.logLine("Key Records to Update" + " (" + localUpdatedKeys.size() + ")" + ":");
        // Updated key records exist only on the local side; the remote section has no matching
        // group.
        for (ReplacedChange item : (LinkedList<ReplacedChange>) localUpdatedKeys) {
          l.logLine("  " + item);
        }
      }
      // Closes the local section; outdent clamps at zero, so the level never goes negative.
      l.outdent("End of Local Result");
    }

    // Remote-side vars:
    final HashSet remoteDeletedKeys;
    final HashSet remoteAddedKeys;
    final HashSet remoteDeletedRestoredKeys;
    final HashMap remoteAddedRestoredKeys;
    final HashSet remoteDeletedRemovedKeys;
    final HashMap remoteAddedRemovedKeys;
    final LinkedList remoteChangedKeys;
    final HashMap remoteChangedItems;
    final HashSet remoteDeletedItems;
    final HashMap remoteAddedItems;
    {
      // Same gathering as on the local side, without the updated key records.
      remoteDeletedKeys = remoteResult.deletedKeyRecords;
      remoteAddedKeys = remoteResult.addedKeyRecords;
      remoteDeletedRestoredKeys = remoteResult.deletedRestoredRecords;
      remoteAddedRestoredKeys = remoteResult.addedRestoredRecords;
      remoteDeletedRemovedKeys = remoteResult.deletedRemovedRecords;
      remoteAddedRemovedKeys = remoteResult.addedRemovedRecords;
      remoteChangedKeys = remoteResult.changedKeys;
      remoteChangedItems = remoteResult.changedItems;
      remoteDeletedItems = remoteResult.deletedItems;
      remoteAddedItems = remoteResult.addedItems;
    }

    // If remote has any result at all, we want to log it.
    if (remoteResult.hasResults()) {
      // Mirrors the local section group for group with the same headings, so local and remote
      // lines are told apart only by the enclosing section heading.
      l.logAndIndent("Remote Result");

      // File item result:
      if (!remoteAddedItems.isEmpty()) {
        l.logLine("Items to Add" + " (" + remoteAddedItems.size() + ")" + ":");
        for (Map.Entry<?, ?> e : (Set<Map.Entry<?, ?>>) remoteAddedItems.entrySet()) {
          final Object key = e.getKey();
          final Object item = e.getValue();
          l.logLine("  " + key + ": " + item);
        }
      }
      if (!remoteDeletedItems.isEmpty()) {
        l.logLine("Items to Delete" + " (" + remoteDeletedItems.size() + ")" + ":");
        for (Object key : remoteDeletedItems) {
          l.logLine("  " + key);
        }
      }
      if (!remoteChangedItems.isEmpty()) {
        l.logLine("Changed Items" + " (" + remoteChangedItems.size() + ")" + ":");
        for (Map.Entry<?, ?> e : (Set<Map.Entry<?, ?>>) remoteChangedItems.entrySet()) {
          final Object key = e.getKey();
          final ItemUpdate item = (ItemUpdate) e.getValue();
          l.logLine("  " + key + ": " + item);
        }
      }

      // Keys result:
      if (!remoteChangedKeys.isEmpty()) {
        l.logLine("Changed Keys" + " (" + remoteChangedKeys.size() + ")" + ":");
        for (Pair e : (LinkedList<Pair>) remoteChangedKeys) {
          final Object left = e.first;
          final Object right = e.second;
          l.logLine("  " + left + " -> " + right);
        }
      }
      if (!remoteAddedRemovedKeys.isEmpty()) {
        // Show Removed keys result:
        l.logLine("Removed Records to Add" + " (" + remoteAddedRemovedKeys.size() + ")" + ":");
        for (Map.Entry<?, ?> e : (Set<Map.Entry<?, ?>>) remoteAddedRemovedKeys.entrySet()) {
          final Object key = e.getKey();
          final RemoveInfo value = (RemoveInfo) e.getValue();
          l.logLine("  " + key + ": " + value);
        }
      }
      if (!remoteDeletedRemovedKeys.isEmpty()) {
        l.logLine("Removed Records to Delete" + " (" + remoteDeletedRemovedKeys.size() + ")" + ":");
        for (Pair e : (HashSet<Pair>) remoteDeletedRemovedKeys) {
          final Object key = e.first;
          final RemoveInfo value = (RemoveInfo) e.second;
          l.logLine("  " + key + ": " + value);
        }
      }

      if (!remoteAddedRestoredKeys.isEmpty()) {
        // Show Restored keys result:
        l.logLine("Restored Records to Add" + " (" + remoteAddedRestoredKeys.size() + ")" + ":");
        for (Map.Entry<?, ?> e : (Set<Map.Entry<?, ?>>) remoteAddedRestoredKeys.entrySet()) {
          final Object key = e.getKey();
          final RestoredRecord value = (RestoredRecord) e.getValue();
          l.logLine("  " + key + ": " + value);
        }
      }
      if (!remoteDeletedRestoredKeys.isEmpty()) {
        l.logLine("Restored Records to Delete" + " (" + remoteDeletedRestoredKeys.size() + ")" + ":");
        for (Pair e : (HashSet<Pair>) remoteDeletedRestoredKeys) {
          final Object key = e.first;
          final RestoredRecord value = (RestoredRecord) e.second;
          l.logLine("  " + key + ": " + value);
        }
      }

      if (!remoteAddedKeys.isEmpty()) {
        l.logLine("Key Records to Add" + " (" + remoteAddedKeys.size() + ")" + ":");
        for (KeyChangeRecord item : (HashSet<KeyChangeRecord>) remoteAddedKeys) {
          l.logLine("  " + item);
        }
      }
      // Last remote group; after it, outdent closes the remote section at the Merge Result level.
      if (!remoteDeletedKeys.isEmpty()) {
        l.logLine("Key Records to Delete" + " (" + remoteDeletedKeys.size() + ")" + ":");
        for (KeyChangeRecord item : (HashSet<KeyChangeRecord>) remoteDeletedKeys) {
          l.logLine("  " + item);
        }
      }
      l.outdent("End of Remote Result");
    }

    // The removal groups are sets: task ids of type K for upload, download and both deletes, and
    // move info objects for the two moves.
    final HashSet removeMoveRemoteTasksInfos = fileTasks.removedMoveRemoteTaskInfos;
    final HashSet removeMoveLocalTasksInfos = fileTasks.removedMoveLocalTaskInfos;
    final HashSet<K> removeDeleteRemoteTasksIds = fileTasks.removedDeleteRemoteTaskIds;
    final HashSet<K> removeDeleteLocalTasksIds = fileTasks.removedDeleteLocalTaskIds;
    final HashSet<K> removeDownloadTasksIds = fileTasks.removedDownloadTaskIds;
    final HashSet<K> removeUploadTasksIds = fileTasks.removedUploadTaskIds;
    final LinkedList moveRemoteTasks = fileTasks.moveRemoteTasks;
    final LinkedList moveLocalTasks = fileTasks.moveLocalTasks;
    final LinkedList deleteRemoteTasks = fileTasks.deleteRemoteTasks;
    final LinkedList deleteLocalTasks = fileTasks.deleteLocalTasks;
    final LinkedList downloadTasks = fileTasks.downloadTasks;
    final LinkedList uploadTasks = fileTasks.uploadTasks;

    // If file tasks has any result at all, we want to log it.
    if (fileTasks.hasResults()) {
      // Task lists print first, in the order upload, download, delete local, delete remote, move
      // local, move remote, and then the removal groups in the same order.
      l.logAndIndent("File Tasks Result");

      // Task entries print through each task's toString, in list order.
      if (!uploadTasks.isEmpty()) {
        l.logLine("Upload" + " (" + uploadTasks.size() + ")" + ":");
        for (UploadTask t : (LinkedList<UploadTask>) uploadTasks) {
          l.logLine("  " + t);
        }
      }
      if (!downloadTasks.isEmpty()) {
        l.logLine("Download" + " (" + downloadTasks.size() + ")" + ":");
        for (DownloadTask t : (LinkedList<DownloadTask>) downloadTasks) {
          l.logLine("  " + t);
        }
      }
      if (!deleteLocalTasks.isEmpty()) {
        l.logLine("Delete Local" + " (" + deleteLocalTasks.size() + ")" + ":");
        for (DeleteLocalTask t : (LinkedList<DeleteLocalTask>) deleteLocalTasks) {
          l.logLine("  " + t);
        }
      }
      if (!deleteRemoteTasks.isEmpty()) {
        l.logLine("Delete Remote" + " (" + deleteRemoteTasks.size() + ")" + ":");
        for (DeleteRemoteTask t : (LinkedList<DeleteRemoteTask>) deleteRemoteTasks) {
          l.logLine("  " + t);
        }
      }
      if (!moveLocalTasks.isEmpty()) {
        l.logLine("Move Local" + " (" + moveLocalTasks.size() + ")" + ":");
        for (MoveLocalTask t : (LinkedList<MoveLocalTask>) moveLocalTasks) {
          l.logLine("  " + t);
        }
      }
      if (!moveRemoteTasks.isEmpty()) {
        l.logLine("Move Remote" + " (" + moveRemoteTasks.size() + ")" + ":");
        for (MoveRemoteTask t : (LinkedList<MoveRemoteTask>) moveRemoteTasks) {
          l.logLine("  " + t);
        }
      }
      // Removal headings put the count after a colon, as in 'Tasks to Remove - Upload: 3', unlike
      // the '(3):' form of the other groups.
      if (!removeUploadTasksIds.isEmpty()) {
        l.logLine("Tasks to Remove - Upload: " + removeUploadTasksIds.size());
        for (K id : removeUploadTasksIds) {
          l.logLine("  " + id);
        }
      }
      if (!removeDownloadTasksIds.isEmpty()) {
        l.logLine("Tasks to Remove - Download: " + removeDownloadTasksIds.size());
        for (K id : removeDownloadTasksIds) {
          l.logLine("  " + id);
        }
      }
      if (!removeDeleteLocalTasksIds.isEmpty()) {
        l.logLine("Tasks to Remove - Delete Local: " + removeDeleteLocalTasksIds.size());
        for (K id : removeDeleteLocalTasksIds) {
          l.logLine("  " + id);
        }
      }
      if (!removeDeleteRemoteTasksIds.isEmpty()) {
        l.logLine("Tasks to Remove - Delete Remote: " + removeDeleteRemoteTasksIds.size());
        for (K id : removeDeleteRemoteTasksIds) {
          l.logLine("  " + id);
        }
      }
      // Move removals list MoveLocalTaskInfo objects rather than ids, and the cast fails on any
      // other element type.
      if (!removeMoveLocalTasksInfos.isEmpty()) {
        l.logLine("Tasks to Remove - Move Local: " + removeMoveLocalTasksInfos.size());
        for (MoveLocalTaskInfo info : (HashSet<MoveLocalTaskInfo>) removeMoveLocalTasksInfos) {
          l.logLine("  " + info);
        }
      }
      if (!removeMoveRemoteTasksInfos.isEmpty()) {
        l.logLine("Tasks to Remove - Move Remote: " + removeMoveRemoteTasksInfos.size());
        for (MoveRemoteTaskInfo info : (HashSet<MoveRemoteTaskInfo>) removeMoveRemoteTasksInfos) {
          l.logLine("  " + info);
        }
      }
      // Closes the file task section before the outer section is closed below.
      l.outdent("End of File Tasks Result");
    }
    // Balances the logAndIndent of the Merge Result heading, and runs on every path that printed
    // that heading, even when some sections were skipped.
    l.outdent("End of Merge Result");
  }
}
