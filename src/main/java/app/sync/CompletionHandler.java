/*
 * Each time it receives a gv.c_2 value, this consumer passes SyncState.Starting to the stream
 * controller's stateSubject.
 */
package app.sync;

import state.SyncState;

public final class CompletionHandler<T> implements jv.g_2 {

	public final StreamController<Object, T, Object> streamController;

	public CompletionHandler(StreamController<Object, T, Object> streamController) {
		this.streamController = streamController;
	}

	public final void accept(Object obj) {
		gv.c_2 disposable = (gv.c_2) obj;
		StreamController<Object, T, Object> this_ = this.streamController;
		fw.b_2<SyncState> stateSubject = this_.stateSubject;
		SyncState.Starting handler = SyncState.Starting.INSTANCE;
		stateSubject.f(handler);
	}
}
