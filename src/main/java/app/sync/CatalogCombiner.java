/*
 * Turns a delete-local-file task and a TimedJob into one call: it resolves the task's storage id
 * through the runner's storageRegistry, then deletes the task's key in that storage through
 * fileOperations.
 */
package app.sync;

import timing.TimedJob;
import app.storage.StorageInfo;
import transfer.DeleteLocalFileTask;

public final class CatalogCombiner implements ww.p_2 {

	public final TaskRunner context;

	public CatalogCombiner(TaskRunner context) {
		this.context = context;
	}

	public final Object m(Object obj, Object obj2) {

		DeleteLocalFileTask deleteLocalFileTask = (DeleteLocalFileTask) obj;

		TimedJob job = (TimedJob) obj2;
		TaskRunner context_ = this.context;
		StorageInfo storage = context_.storageRegistry.resolveStorage(deleteLocalFileTask.getStorageId());
		return context_.fileOperations.deleteFile(deleteLocalFileTask.getKey(), storage);
	}
}
