/*
 * Wraps each error stream it receives with a RetryBackoffFunction bound to the owner.
 */
package app.sync;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetryCountFunction implements jv.j {
  public final StreamController<Object, Object, Object> owner;

  public RetryCountFunction(StreamController owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object t) {
    fv.e_2 errors = (fv.e_2) t;
    // A new counter is made on each call, so every error stream starts at zero attempts, and all
    // errors within that stream share the one count.
    AtomicInteger retryCount = new AtomicInteger();
    RetryBackoffFunction handler = new RetryBackoffFunction<>(owner, retryCount);
    return errors.c(handler, fv.e_2.l, fv.e_2.l);
  }
}
