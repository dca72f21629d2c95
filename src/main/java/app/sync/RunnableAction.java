/*
 * When run, calls the static restartIfNeeded on the owner's stream controller with false and 4,
 * the same final step DeferredTaskRunnable takes.
 */
package app.sync;

public final class RunnableAction implements jv.a_2 {
  public final CatalogRepository owner;

  public RunnableAction(CatalogRepository owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    StreamController.restartIfNeeded(owner.streamController, false, 4);
  }
}
