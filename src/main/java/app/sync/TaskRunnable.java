/*
 * Acts on one download task only when its priority is 8. In that case it requeues the task in the
 * runner's task queue and calls l() on the result; any other priority does nothing.
 */
package app.sync;

import transfer.DownloadFileTask;

public final class TaskRunnable implements jv.a_2 {

	public final DownloadFileTask task;
	public final TaskRunner context;

	public TaskRunnable(TaskRunner context, DownloadFileTask downloadFileTask) {
		this.task = downloadFileTask;
		this.context = context;
	}

	@Override
	public final void run() {

		DownloadFileTask downloadTask = this.task;
		if (downloadTask.priority == 8) {
			this.context.taskQueue.requeue(downloadTask).l();
		}
	}
}
