/*
 * Decides, for each error of a sync run, whether to wait and retry or to give up. Delays come from
 * the owner's retry table, indexed by an attempts counter shared across one error stream. A
 * ConflictException's retryAfter takes the place of the table entry. While waiting, a one-second
 * tick source on the owner's scheduler drives CountdownStep and two consumers that publish
 * Retrying states to the owner's stateSubject.
 */
package app.sync;

import app.core.CompletionMapper;
import app.error.ConflictException;
import app.error.NoNetworkException;
import app.error.RetryLimitException;
import app.error.StorageException;
import app.sync.core.SyncConfig;
import com.dropbox.core.ServerException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Ref;

public final class RetryBackoffFunction<T, R> implements jv.j {
  public final StreamController<Object, T, Object> owner;
  public final AtomicInteger attempts;

  public RetryBackoffFunction(StreamController<Object, T, Object> owner, 
      AtomicInteger retryCount) {
    this.owner = owner;
    this.attempts = retryCount;
  }

  @Override
  public final Object apply(Object t) {
    Throwable error = (Throwable) t;
    Long[] retryTimes = owner.source.getRetryDelays();
    Long delayMillis = error instanceof ConflictException
        ? ((ConflictException) error).retryAfter
        : null;

    // The check uses the count before this attempt. With delays {1000, 5000}, the first two errors
    // wait 1000 and 5000 ms and the third gives up; an empty table gives up at once.
    if (attempts.get() >= retryTimes.length) {
      SyncConfig<Object, T, Object> config = owner.config;
      fv.a_2 errorMapper;

      // Only these four types become RetryLimitException. Any other error is first sent to
      // errorReporter, and then ov.g_2.l is used.
      if (error instanceof StorageException
          || error instanceof ServerException
          || error instanceof NoNetworkException
          || error instanceof ConflictException) {
        errorMapper = fv.a_2.j(new RetryLimitException());
      } else {
        config.errorReporter.report(error);
        errorMapper = ov.g_2.l;
      }

      return errorMapper
          .f(fv.a_2.j(error))
          .p();
    } else {
      long backoffMillis;
      // A server delay replaces the table value but still uses up an attempt; 90000 ms becomes
      // 60000.
      if (delayMillis != null) {
        // A delay requested by the server is capped at one minute.
        long rawValue = delayMillis;
        if (rawValue > 60000L) {
          delayMillis = 60000L;
        }

        backoffMillis = delayMillis;
      } else {
        backoffMillis = retryTimes[attempts.get()];
      }

      // The increment comes after the delay is chosen, so retryTimes is read at the old index.
      attempts.incrementAndGet();

      // One mutable holder is shared by CountdownStep and RetryScheduleConsumer, so both work from
      // the same current delay value.
      Ref.LongRef remainingMillis = new Ref.LongRef();
      remainingMillis.element = backoffMillis;

      sv.i0_2 ticks = fv.l_2.o(1L, 1L, TimeUnit.SECONDS, owner.scheduler)
          .q(new CountdownStep(0, remainingMillis));
      // RetryScheduleConsumer publishes Retrying with the holder's value, while RetryTimerConsumer
      // publishes Retrying with each emitted Long.
      RetryScheduleConsumer scheduleConsumer = new RetryScheduleConsumer<>(owner, error, remainingMillis);
      lv.a_2.h_2 emptyAction;
      sv.m_2 subscribed = new sv.m_2<>(ticks, scheduleConsumer, emptyAction = lv.a_2.c);
      RetryTimerConsumer timerConsumer = new RetryTimerConsumer<>(owner, error);
      sv.l_2 observed = new sv.l_2<>(subscribed, timerConsumer, lv.a_2.d, emptyAction);
      sv.z0_2 ignored = new sv.z0_2<>(observed);
      sv.e0_2 completion = new sv.e0_2<>(ignored);
      pv.k_2 next = new pv.k_2<>(CompletionMapper.instance);
      return new rv.b_2<>(completion, next);
    }
  }
}
