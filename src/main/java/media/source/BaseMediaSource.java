/*
 * Manages the shared lifecycle of a media source used by several callers. Each prepareSource adds
 * a caller. The first caller on a looper starts preparation through prepareSourceInternal, and
 * later callers get the cached timeline if one exists. Releasing the last caller resets looper,
 * timeline and playerId and calls releaseSourceInternal. onEnabled and onDisabled fire only when
 * the enabled set becomes non-empty or empty. Two dispatchers hold source and DRM listeners for
 * subclasses to pass to their periods.
 */
package media.source;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import common.Checks;
import datasource.TransferListener;
import drm.DrmListener;
import playback.Timeline;
import player.PlayerId;

public abstract class BaseMediaSource implements MediaSourceApi {
  /**
   * Callers that have prepared and not yet released the source; refreshSourceInfo notifies each of
   * them.
   */
  public final ArrayList<MediaSourceApi.Caller> eventListeners;
  /**
   * Subset of callers currently enabled; whether it is empty drives onEnabled and onDisabled.
   */
  public final HashSet<MediaSourceApi.Caller> enabledListeners;
  public final SourceEventListener.Dispatcher eventDispatcher;
  public final DrmListener.Dispatcher drmEventDispatcher;
  public Looper looper;
  public Timeline timeline;
  public PlayerId playerId;

  public BaseMediaSource() {
    eventListeners = new ArrayList<>(/* initialCapacity= */ 1);
    enabledListeners = new HashSet<>(/* initialCapacity= */ 1);
    // The copy-on-write lists let the remove loops below delete entries while iterating.
    eventDispatcher = new SourceEventListener.Dispatcher(new CopyOnWriteArrayList<>(), 0, null);
    drmEventDispatcher = new DrmListener.Dispatcher(new CopyOnWriteArrayList<>(), 0, null);
  }

  @Override
  public final void addEventListener(Handler handler, DrmListener eventListener) {
    // A null handler throws NullPointerException before any entry is added.
    Objects.requireNonNull(handler);
    DrmListener.Dispatcher.Entry handlerAndListener = new DrmListener.Dispatcher.Entry();
    handlerAndListener.listener = eventListener;
    drmEventDispatcher.listeners.add(handlerAndListener);
  }

  @Override
  public final void addMediaSourceEventListener(Handler handler, SourceEventListener eventListener) {
    Objects.requireNonNull(handler);
    SourceEventListener.Dispatcher.Entry handlerAndListener = new SourceEventListener.Dispatcher.Entry();
    handlerAndListener.handler = handler;
    handlerAndListener.listener = eventListener;
    eventDispatcher.listeners.add(handlerAndListener);
  }

  @Override
  public final void removeMediaSourceEventListener(SourceEventListener eventListener) {
    // Each entry whose listener is the same object is removed, so duplicates all go; the iterator
    // works on a snapshot, so removing during the loop is allowed.
    for (SourceEventListener.Dispatcher.Entry handlerAndListener : eventDispatcher.listeners) {
      if (handlerAndListener.listener == eventListener) {
        eventDispatcher.listeners.remove(handlerAndListener);
      }
    }
  }

  @Override
  public final void removeEventListener(DrmListener eventListener) {
    for (DrmListener.Dispatcher.Entry handlerAndListener : drmEventDispatcher.listeners) {
      if (handlerAndListener.listener == eventListener) {
        drmEventDispatcher.listeners.remove(handlerAndListener);
      }
    }
  }

  @Override
  public final void enableInternal(MediaSourceApi.Caller caller) {
    // Enabling requires a prepared source, meaning a looper has been stored by prepareSource.
    Objects.requireNonNull(looper);
    // onEnabled fires only on the empty-to-non-empty change; adding a caller already in the set
    // changes nothing.
    boolean wasDisabled = enabledListeners.isEmpty();
    enabledListeners.add(caller);
    if (wasDisabled) {
      onEnabled();
    }
  }

  @Override
  public final void prepareSource(MediaSourceApi.Caller caller, TransferListener mediaTransferListener, PlayerId playerId) {
    Looper looper = Looper.myLooper();
    // Every prepare call has to come from the looper recorded by the first one; otherwise
    // checkArgument fails.
    Checks.checkArgument(this.looper == null || this.looper == looper);
    this.playerId = playerId;
    Timeline timeline = this.timeline;
    eventListeners.add(caller);
    // The first caller is put straight into the enabled set, so onEnabled is not called for it,
    // and preparation starts.
    if (this.looper == null) {
      this.looper = looper;
      enabledListeners.add(caller);
      prepareSourceInternal(mediaTransferListener);
    } else if (timeline != null) {
      enableInternal(caller);
      caller.onTimelineChanged(timeline);
    }
  }

  @Override
  public final void releaseSource(MediaSourceApi.Caller caller) {
    eventListeners.remove(caller);
    // With no callers left, all state is reset; clearing the enabled set here does not call
    // onDisabled.
    if (eventListeners.isEmpty()) {
      looper = null;
      timeline = null;
      playerId = null;
      enabledListeners.clear();
      releaseSourceInternal();
    } else {
      // Other callers remain, so this one is only disabled.
      disableInternal(caller);
    }
  }

  @Override
  public final void disableInternal(MediaSourceApi.Caller caller) {
    // onDisabled fires only when the set goes from non-empty to empty; removing a caller that is
    // not in the set changes nothing.
    boolean wasEnabled = !enabledListeners.isEmpty();
    enabledListeners.remove(caller);
    if (wasEnabled && enabledListeners.isEmpty()) {
      onDisabled();
    }
  }

  /** Called when a source is enabled. */
  public void onEnabled() {}

  /** Called when a source is disabled. */
  public void onDisabled() {}

  /**
   * Refreshes the source info, returning results through
   * {@link MediaSourceApi.Caller#onTimelineChanged(Timeline)}.
   *
   * @param timeline The source's timeline.
   */
  public final void refreshSourceInfo(Timeline timeline) {
    // Cached so that callers preparing later can get it from prepareSource.
    this.timeline = timeline;
    for (MediaSourceApi.Caller eventListener : eventListeners) {
      eventListener.onTimelineChanged(timeline);
    }
  }

  /**
   * Prepares the source.
   *
   * @param mediaTransferListener The transfer listener, or null.
   */
  public abstract void prepareSourceInternal(TransferListener mediaTransferListener);

  /** Releases the source. */
  public abstract void releaseSourceInternal();
}
