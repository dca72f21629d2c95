/*
 * Handles errors for a running task by passing the throwable to errorMapper, which returns a
 * CacheMode. A null mode logs ERROR with the key's label, exception type and message, then returns
 * the same throwable through fv.q_2.d. A non-null mode logs BLOCKED and blocks the key in the task
 * queue with that reason, then yields TaskSkipped. Both log lines are written only when the sink
 * is enabled.
 */
package app.sync;

import app.cache.CacheMode;
import app.cache.IdKey;
import model.TaskSkipped;
import sync.IndentingLogger;
import sync.TaskLabels;

public final class TaskErrorHandler implements jv.j {

	public final Object errorMapper;
	public final Object context;
	public final Object key;

	public TaskErrorHandler(Object errorMapper, Object context, Object key) {
		this.errorMapper = errorMapper;
		this.context = context;
		this.key = key;
	}

	public Object apply(Object err) {

		Throwable throwable = (Throwable) err;
		IdKey key = (IdKey) this.key;
		CacheMode reason = (CacheMode) ((ww.l_2) errorMapper).b(throwable);
		TaskRunner context = (TaskRunner) this.context;
		IndentingLogger logger = context.logger;
		if (reason == null) {
			if (logger.sink.isEnabled()) {
				logger.logLine("Task ERROR: " + TaskLabels.label(key) + " → " + throwable.getClass().getSimpleName() + ": " + throwable.getMessage());
			}
			return fv.q_2.d(throwable);
		} else {
			if (logger.sink.isEnabled()) {
				logger.logLine("Task BLOCKED: " + TaskLabels.label(key) + " → " + reason);
			}
			return context.taskQueue.block(key, reason).q(TaskSkipped.INSTANCE);
		}
	}
}
