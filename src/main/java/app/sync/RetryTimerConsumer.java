/*
 * Publishes a Retrying state to the owner's stateSubject for each Long received, pairing the
 * stored error with that value.
 */
package app.sync;

import state.SyncState;

public final class RetryTimerConsumer<T> implements jv.g_2<Long> {
  public final StreamController<Object, T, Object> owner;
  public final Throwable error;

  public RetryTimerConsumer(StreamController<Object, T, Object> owner, Throwable error) {
    this.owner = owner;
    this.error = error;
  }

  @Override
  public final void accept(Long t) {
    owner.stateSubject.f(new SyncState.Retrying(error, t));
  }
}
