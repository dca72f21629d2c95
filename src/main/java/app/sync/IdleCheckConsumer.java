/*
 * Tallies the task constants from one sync run into a flag and three counters that the caller
 * supplies through the constructor. Each value other than NO_TASK_FOUND raises taskCount and
 * exactly one of failureCount or successCount. When this consumer is their only writer, taskCount
 * therefore equals the sum of the other two. For example, TASK_BLOCKED, one other value, then
 * NO_TASK_FOUND gives taskCount 2, failureCount 1, successCount 1 and the flag set.
 */
package app.sync;

import datastore.SyncSettings;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import tasks.TaskConstants;

public final class IdleCheckConsumer<T> implements jv.g_2 {

	public final AtomicBoolean noTaskFound;
	public final StreamController<Object, T, Object> streamController;
	public final AtomicInteger taskCount;
	public final AtomicInteger successCount;
	public final AtomicInteger failureCount;

	public IdleCheckConsumer(AtomicBoolean atomicBoolean, StreamController<Object, T, Object> streamController, AtomicInteger atomicInteger, AtomicInteger successCount, AtomicInteger failureCount) {
		this.noTaskFound = atomicBoolean;
		this.streamController = streamController;
		this.taskCount = atomicInteger;
		this.successCount = successCount;
		this.failureCount = failureCount;
	}

	/**
	 * NO_TASK_FOUND marks the run idle and records the current time as the last sync time. Any
	 * other value counts as one more task, failed when it is TASK_BLOCKED, done otherwise.
	 */
	public final void accept(Object obj) {

		TaskConstants taskConstants = (TaskConstants) obj;

		if (taskConstants == TaskConstants.NO_TASK_FOUND) {

			this.noTaskFound.set(true);
			StreamController<Object, T, Object> controller = this.streamController;
			SyncSettings settings = controller.controller;
			controller.scheduler.getClass();
			// The time is taken in milliseconds, the same unit as System.currentTimeMillis() in
			// CatalogRepository.start's day-old check, which reads it back through lastSyncTime().
			long epochMilli = fv.p_2.a(TimeUnit.MILLISECONDS);

			settings.setLastSyncTime(epochMilli);
			return;
		}
		this.taskCount.incrementAndGet();
		(taskConstants == TaskConstants.TASK_BLOCKED ? this.failureCount : this.successCount).incrementAndGet();
	}
}
