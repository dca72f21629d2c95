/*
 * Writes a "Task completed" line with the key's label to the runner's logger, but only when the
 * logger's sink is enabled. accept() casts the fields to TaskRunner and IdKey, so it expects an
 * instance built with the two-argument constructor. The no-argument constructor stores HashMaps
 * instead.
 */
package app.sync;

import app.cache.IdKey;
import java.util.HashMap;
import sync.IndentingLogger;
import sync.TaskLabels;

public final class TaskCompletedLogger implements jv.g_2 {

	public final Object context;
	public final Object task;

	public TaskCompletedLogger() {
		this.context = new HashMap<Object, Object>();
		this.task = new HashMap<Object, Object>();
	}

	public TaskCompletedLogger(TaskRunner context, IdKey task) {

		this.context = context;
		this.task = task;
	}

	public final void accept(Object obj) {
		TaskRunner context = (TaskRunner) this.context;
		IdKey key = (IdKey) this.task;

		IndentingLogger logger = context.logger;
		if (logger.sink.isEnabled()) {
			logger.logLine("Task completed: ".concat(TaskLabels.label(key)));
		}
	}
}
