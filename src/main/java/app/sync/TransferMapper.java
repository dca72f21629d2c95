/*
 * Turns the manager's live map of transfer tasks into a new HashMap from file key to
 * ActiveTransfer, keeping only download and upload tasks. For each kept entry, the storage is
 * resolved by the task's storage id and paired with the transfer's result and a DOWNLOAD or UPLOAD
 * type.
 */
package app.sync;

import app.cache.IdKey;
import app.storage.StorageInfo;
import transfer.DownloadFileTask;
import transfer.UploadFileTask;
import app.transfer.ActiveTransfer;
import app.transfer.TransferType;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TransferMapper<T, R> implements jv.j {
  public final TransferManager<Object, T, Object> owner;

  public TransferMapper(TransferManager<Object, T, Object> owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object t) {
    // The input must be a ConcurrentHashMap; any other Map type fails the cast.
    Map tasks = (ConcurrentHashMap) t;
    // A new map is built on each call, so later changes to the task map add or remove no keys from
    // a result already returned.
    HashMap states = new HashMap<>();

    for (Map.Entry it : (Set<Map.Entry>) tasks.entrySet()) {
      IdKey task = (IdKey) it.getKey();
      TransferManager.Transfer info = (TransferManager.Transfer) it.getValue();

      // Tasks of other IdKey types are skipped, so a download of a plus a move of b yields only a.
      if (task instanceof DownloadFileTask) {
        DownloadFileTask downloadTask = (DownloadFileTask) task;
        Object fileId = downloadTask.key;
        StorageInfo storage = owner.storages.storageFor(downloadTask.storageId);
        sv.p0_2 result = info.result;
        TransferType type = TransferType.DOWNLOAD;
        ActiveTransfer state = new ActiveTransfer(type, storage, result);
        // Keys can collide across tasks. A download and an upload of the same key keep whichever
        // entry the ConcurrentHashMap iterates last.
        states.put(fileId, state);
      } else if (task instanceof UploadFileTask) {
        UploadFileTask uploadTask = (UploadFileTask) task;
        Object key = uploadTask.getKey();
        StorageInfo storage = owner.storages.storageFor(uploadTask.getStorageId());
        sv.p0_2 result = info.result;
        TransferType type = TransferType.UPLOAD;
        ActiveTransfer state = new ActiveTransfer(type, storage, result);
        states.put(key, state);
      }
    }

    return states;
  }
}
