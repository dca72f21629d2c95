/*
 * Calls setRunning(true) on the controller's settings; ErrorConsumer2 sets the same flag back to
 * false.
 */
package app.sync;

public final class ResumeRunnable implements jv.a_2 {

	public final StreamController streamController;

	public ResumeRunnable(StreamController streamController) {
		this.streamController = streamController;
	}

	public final void run() {
		streamController.controller.setRunning(true);
	}
}
