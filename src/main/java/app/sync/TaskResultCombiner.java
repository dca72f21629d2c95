/*
 * Turns a move-remote-file task and a TimedJob into one call. It looks up the storage for the
 * task's storage id, then moves keyFrom to keyTo with the task's modify time, passing the job
 * along.
 */
package app.sync;

import timing.TimedJob;
import transfer.MoveRemoteFileTask;

public final class TaskResultCombiner implements ww.p_2 {

	public final TaskRunner context;

	public TaskResultCombiner(TaskRunner context) {
		this.context = context;
	}

	public final Object m(Object obj, Object obj2) {

		MoveRemoteFileTask moveRemoteFileTask = (MoveRemoteFileTask) obj;
		TimedJob job = (TimedJob) obj2;
		return this.context.storageRegistry.storageFor(moveRemoteFileTask.getStorageId()).moveFile(moveRemoteFileTask.getKeyFrom(), moveRemoteFileTask.getKeyTo(), moveRemoteFileTask.getKeyModifyTime(), job);
	}
}
