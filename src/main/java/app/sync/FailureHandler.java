/*
 * Two-argument callback that takes no input from its TaskConstants and Throwable arguments and
 * only marks the owner's controller as not running.
 */
package app.sync;

import tasks.TaskConstants;

public final class FailureHandler<T1, T2> implements jv.b_2<TaskConstants, Throwable> {
  public final StreamController<Object, Object, Object> owner;

  public FailureHandler(StreamController<Object, Object, Object> owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(TaskConstants t1, Throwable t2) {
    owner.controller.setRunning(false);
  }
}
