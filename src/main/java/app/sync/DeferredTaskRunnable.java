/*
 * When run, performs three steps on the owner's stream controller in order: resetIfActive,
 * stopOnMatch with the captured list, then the static restartIfNeeded with false and 4.
 */
package app.sync;

import java.util.List;

public final class DeferredTaskRunnable implements jv.a_2 {
  public final CatalogRepository owner;
  public final List items;

  public DeferredTaskRunnable(CatalogRepository owner, List items) {
    this.owner = owner;
    this.items = items;
  }

  @Override
  public final void run() {
    StreamController controller = owner.streamController;
    controller.resetIfActive();
    controller.stopOnMatch(items);
    // The restart check comes last, so it sees the controller after both the reset and the stop
    // step.
    StreamController.restartIfNeeded(controller, false, 4);
  }
}
