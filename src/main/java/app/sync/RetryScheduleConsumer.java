/*
 * Publishes a Retrying state with the stored error and the backoff holder's value to the owner's
 * stateSubject, without using its argument.
 */
package app.sync;

import state.SyncState;
import kotlin.jvm.internal.Ref;

public final class RetryScheduleConsumer<T> implements jv.g_2<gv.c_2> {
  public final StreamController<Object, T, Object> owner;
  public final Throwable error;
  public final Ref.LongRef backoff;

  public RetryScheduleConsumer(StreamController<Object, T, Object> owner, 
      Throwable error, Ref.LongRef backoff) {
    this.owner = owner;
    this.error = error;
    this.backoff = backoff;
  }

  @Override
  public final void accept(gv.c_2 t) {
    // The holder is read when accept runs, not when the consumer is built, so any change made
    // through the shared LongRef before then shows up here.
    owner.stateSubject.f(new SyncState.Retrying(error, backoff.element));
  }
}
