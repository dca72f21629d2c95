/*
 * Media source for a single progressive URI. createPeriod builds a ProgressivePeriod with its own
 * DataSourceImpl over a fresh HttpSource, an extractor adapter, and dispatchers scoped to the
 * period id. The timeline is a SingleTimeline built from lastTimeUs, isLive and isPlaceholder. It
 * stays wrapped in SetFlagsTimeline, marking everything as placeholder, until
 * onSourceInfoRefreshed first runs. mediaItem reads and writes are synchronized because periods
 * read it through getMediaItem.
 */
package media.source;

import android.os.Looper;

import java.util.Objects;

import datasource.DataSourceImpl;
import datasource.HttpSource;
import datasource.TransferListener;
import drm.DrmListener;
import drm.DrmManager;
import executors.ReleasableExecutor;
import extractor.ExtractorsFactory;
import extractor.SeekMap;
import playback.MediaItem;
import playback.Timeline;
import upstream.BufferAllocator;
import upstream.ErrorPolicy;
import upstream.TaskLoader;
import util.TimeUtil;

public final class ProgressiveMediaSource extends BaseMediaSource {
  public final DataSourceImpl.Factory dataSourceFactory;
  public final ExtractorFactoryHolder extractorsFactory;
  public final DrmManager.NoOp drmSessionManager;
  public final ErrorPolicy loadErrorHandlingPolicy;
  /**
   * Set to 1048576 bytes (1024 × 1024) and passed to every period created.
   */
  public final int continueLoadingCheckIntervalBytes;

  
  public boolean isLive;
  
  public boolean isPlaceholder;

  public boolean hasUnknownDuration;
  /**
   * Starts at -9223372036854775807L (Long.MIN_VALUE + 1), the same value onSourceInfoRefreshed
   * treats as no duration given.
   */
  public long lastTimeUs;

  public TransferListener transferListener;

  public MediaItem mediaItem;


  public ProgressiveMediaSource(MediaItem mediaItem,
                                DataSourceImpl.Factory dataSourceFactory,
                                ExtractorFactoryHolder extractorsFactory,
                                ErrorPolicy loadErrorHandlingPolicy) {
    this.mediaItem = mediaItem;
    this.dataSourceFactory = dataSourceFactory;
    this.extractorsFactory = extractorsFactory;
    this.drmSessionManager = DrmManager.NO_OP;
    this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
    this.continueLoadingCheckIntervalBytes = 1048576;
    // Makes the timelines published before the first onSourceInfoRefreshed call report themselves
    // as placeholders.
    this.shouldSetFlags = true;
    this.lastTimeUs = -9223372036854775807L;
  }

  @Override
  public synchronized void updateMediaItem(MediaItem mediaItem) {
    this.mediaItem = mediaItem;
  }

  @Override
  public synchronized MediaItem getMediaItem() {
    return this.mediaItem;
  }

  @Override
  public void checkSourceError() {
    // Do nothing.
  }

  @Override
  public void releasePeriod(MediaPeriodApi mediaPeriod) {
    ProgressivePeriod mediaPeriodImpl = ((ProgressivePeriod) mediaPeriod);
    // Sample queues are reset only for a prepared period, and a queue's session and format are
    // cleared together.
    if (mediaPeriodImpl.prepared) {
      for (SampleBuffer sampleQueue : mediaPeriodImpl.sampleQueues) {
        sampleQueue.reset();
        if (sampleQueue.session != null) {
          sampleQueue.session = null;
          sampleQueue.format = null;
        }
      }
    }
    TaskLoader loader = mediaPeriodImpl.loader;
    ReleasableExecutor executor = loader.executor;
    TaskLoader.Task<Object> currentTask = loader.currentTask;
    // Any running load is cancelled first; the release task is then queued, and only after that is
    // the shutdown action applied to the executor's delegate.
    if (currentTask != null) {
      currentTask.cancel(true);
    }
    executor.execute(new TaskLoader.ReleaseTask(mediaPeriodImpl));
    executor.shutdownAction.accept(executor.delegate);
    // Dropping pending messages and the callback stops the released period from sending further
    // events.
    mediaPeriodImpl.handler.removeCallbacksAndMessages(null);
    mediaPeriodImpl.callback = null;
    mediaPeriodImpl.released = true;
  }

  
  @Override
  public MediaPeriodApi createPeriod(MediaSourceApi.PeriodId id, final BufferAllocator allocator, long startPositionUs) {
    HttpSource.Factory httpFactory = dataSourceFactory.httpFactory;
    // Each period gets its own data source, with the factory's connect and read timeouts and
    // headers.
    DataSourceImpl dataSource = new DataSourceImpl(
        dataSourceFactory.context,
        new HttpSource(httpFactory.connectTimeoutMs, httpFactory.readTimeoutMs, httpFactory.headers));
    final TransferListener transferListener = this.transferListener;
    // transferListener is set by prepareSourceInternal and may be null, in which case none is
    // attached.
    if (transferListener != null) {
      dataSource.addTransferListener(transferListener);
    }
    MediaItem.LocalConfiguration localConfiguration = getMediaItem().localConfiguration;
    // createPeriod fails with NullPointerException if the item has no local configuration or if
    // the source has not been prepared, since playerId is set only in prepareSource.
    Objects.requireNonNull(localConfiguration);
    Objects.requireNonNull(playerId);
    return new ProgressivePeriod(
        localConfiguration.uri,
        dataSource,
        new ExtractorAdapter((ExtractorsFactory) extractorsFactory.factory),
        drmSessionManager,
        new DrmListener.Dispatcher(drmEventDispatcher.listeners, 0, id),
        loadErrorHandlingPolicy,
        new SourceEventListener.Dispatcher(eventDispatcher.listeners, 0, id),
        this,
        allocator,
        continueLoadingCheckIntervalBytes,
        TimeUtil.msToUs(localConfiguration.durationMs),
        null);
  }

  @Override
  public void prepareSourceInternal(TransferListener mediaTransferListener) {
    transferListener = mediaTransferListener;
    Looper looper = Looper.myLooper();
    Objects.requireNonNull(looper);
    Objects.requireNonNull(playerId);
    drmSessionManager.getClass();
    // Publishes a first timeline as soon as preparation starts: lastTimeUs is still the unset
    // value, and shouldSetFlags makes it a placeholder.
    notifySourceInfoChanged();
  }

  @Override
  public void releaseSourceInternal() {
    drmSessionManager.getClass();
  }

  
  public void notifySourceInfoChanged() {
    Timeline timeline =
        new SingleTimeline(lastTimeUs, isLive, isPlaceholder, getMediaItem());
    if (shouldSetFlags) {
      timeline = new SetFlagsTimeline(timeline);
    }
    refreshSourceInfo(timeline);
  }

  
  /**
   * The first call always gets through the second check, because shouldSetFlags is still true; it
   * then clears the flag, so later calls with unchanged values return early.
   */
  public void onSourceInfoRefreshed(long durationUs, SeekMap seekMap, boolean isPlaceholder) {
    // Once a non-seekable map has marked the duration as unknown, a later seekable map is ignored;
    // for example, calls with seekable false then true publish only once.
    if (hasUnknownDuration && seekMap.isSeekable()) {
      return;
    }
    hasUnknownDuration = !seekMap.isSeekable();
    // An unset duration keeps the last known value instead of overwriting it.
    durationUs = durationUs == -9223372036854775807L ? lastTimeUs : durationUs;
    boolean isLive = seekMap.isLive();
    if (!shouldSetFlags && lastTimeUs == durationUs && this.isLive == isLive && this.isPlaceholder == isPlaceholder) {
      return;
    }
    this.lastTimeUs = durationUs;
    this.isLive = isLive;
    this.isPlaceholder = isPlaceholder;
    // Later timelines are no longer wrapped in SetFlagsTimeline.
    shouldSetFlags = false;
    notifySourceInfoChanged();
  }

  public boolean shouldSetFlags;
}
