/*
 * A two-argument callback that ignores the values it receives. It passes its stored subscription
 * to kv.b_2.f, then calls setRunning(false) on the controller's settings, undoing what
 * ResumeRunnable sets.
 */
package app.sync;

import datastore.SyncSettings;
import tasks.TaskConstants;

public final class ErrorConsumer2<T1, T2> implements jv.b_2 {

	public final nv.m_2 subscription;
	public final StreamController<Object, Object, Object> streamController;

	public ErrorConsumer2(nv.m_2 subManager, StreamController streamController) {
		this.subscription = subManager;
		this.streamController = streamController;
	}

	public final void accept(Object obj, Object obj2) {
		TaskConstants taskConstants = (TaskConstants) obj;
		kv.b_2.f(this.subscription);
		SyncSettings port = this.streamController.controller;
		port.setRunning(false);
	}
}
