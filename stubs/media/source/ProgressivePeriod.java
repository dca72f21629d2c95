// Stand-in for Media3's ProgressiveMediaPeriod, plain (tool-renamed media.source.ProgressivePeriod):
// the one period of a ProgressiveMediaSource. Preparing starts a load on the loader thread: it opens
// the Uri, finds the container from the first bytes, posts the seek map to the period's handler
// (SwitchRunnable 0) and then reads the rest of the stream, counting it into the sample buffer.
// Nothing is decoded.
package media.source;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.List;
import java.util.Map;

import datasource.DataSourceImpl;
import drm.DrmListener;
import drm.DrmManager;
import executors.ReleasableExecutor;
import extractor.SeekMap;
import upstream.BufferAllocator;
import upstream.ErrorPolicy;
import upstream.TaskLoader;

public final class ProgressivePeriod implements MediaPeriodApi, TaskLoader.ReleaseCallback {
    private static final long TIME_UNSET = -9223372036854775807L;

    public final Uri uri;
    public final DataSourceImpl dataSource;
    public final ExtractorAdapter extractorAdapter;
    public final DrmManager.NoOp drmSessionManager;
    public final DrmListener.Dispatcher drmEventDispatcher;
    public final ErrorPolicy loadErrorHandlingPolicy;
    public final SourceEventListener.Dispatcher eventDispatcher;
    public final ProgressiveMediaSource listener;
    public final BufferAllocator allocator;
    public final int continueLoadingCheckIntervalBytes;
    public final TaskLoader loader;
    public final Handler handler;
    public final SampleBuffer[] sampleQueues = {new SampleBuffer()};

    public MediaPeriodApi.Callback callback;
    public SeekMap seekMap;
    /** The ICY headers of a network stream, null when it sends none. */
    public volatile Map<String, List<String>> headerMetadata;
    public long durationUs;
    public volatile boolean lengthKnown;
    public boolean isLive;
    public int dataType = 1;
    public boolean prepared;
    public volatile boolean released;
    public IOException loadError;

    public ProgressivePeriod(Uri uri, DataSourceImpl dataSource, ExtractorAdapter extractorAdapter,
                             DrmManager.NoOp drmSessionManager, DrmListener.Dispatcher drmEventDispatcher,
                             ErrorPolicy loadErrorHandlingPolicy, SourceEventListener.Dispatcher eventDispatcher,
                             ProgressiveMediaSource listener, BufferAllocator allocator,
                             int continueLoadingCheckIntervalBytes, long durationUs,
                             ReleasableExecutor downloadExecutor) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.extractorAdapter = extractorAdapter;
        this.drmSessionManager = drmSessionManager;
        this.drmEventDispatcher = drmEventDispatcher;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.eventDispatcher = eventDispatcher;
        this.listener = listener;
        this.allocator = allocator;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.durationUs = durationUs;
        this.loader = new TaskLoader(downloadExecutor != null
                ? downloadExecutor : ReleasableExecutor.singleThread("ProgressiveMediaPeriod"));
        Looper looper = Looper.myLooper();
        // With no looper on the calling thread this stub posts to the main thread, whereas Media3
        // throws IllegalStateException.
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public void prepare(MediaPeriodApi.Callback callback) {
        this.callback = callback;
        eventDispatcher.loadStarted(uri);
        loader.startLoading(this::load);
    }

    @Override
    public void maybeThrowPrepareError() throws IOException {
        // Media3's period rethrows load errors even after preparation; this stub rethrows one only
        // while the period is unprepared.
        if (loadError != null && !prepared) {
            throw loadError;
        }
    }

    /** Ends preparation once the seek map is known and every track has its format. */
    public void maybeFinishPrepare() {
        if (released || prepared || seekMap == null) {
            return;
        }
        for (SampleBuffer sampleQueue : sampleQueues) {
            if (sampleQueue.format == null) {
                return;
            }
        }
        prepared = true;
        listener.onSourceInfoRefreshed(durationUs, seekMap, isLive);
        if (callback != null) {
            callback.onPrepared(this);
        }
    }

    @Override
    public void onLoaderReleased() {
        for (SampleBuffer sampleQueue : sampleQueues) {
            sampleQueue.reset();
        }
    }

    // Runs on the loader thread.
    private Object load() {
        SampleBuffer queue = sampleQueues[0];
        try {
            long length = dataSource.open(uri);
            try {
                byte[] buffer = new byte[8192];
                int headerLength = 0;
                int read;
                while (headerLength < ExtractorAdapter.HEADER_LENGTH
                        && (read = dataSource.read(buffer, headerLength, ExtractorAdapter.HEADER_LENGTH - headerLength)) != -1) {
                    headerLength += read;
                }
                queue.format = extractorAdapter.sniff(buffer, headerLength);
                queue.bytesQueued = headerLength;
                Map<String, List<String>> headers = dataSource.httpSource.responseHeaders;
                headerMetadata = headers.containsKey("icy-metaint") || headers.containsKey("icy-name") ? headers : null;
                lengthKnown = length != -1;
                long knownDurationUs = durationUs;
                // Media3 takes the seek map from the extractor that reads the stream; this stub
                // builds one only from the known length and duration.
                SeekMap map = lengthKnown && knownDurationUs != TIME_UNSET
                        ? new SeekMap() {
                            @Override
                            public boolean isSeekable() {
                                return true;
                            }

                            @Override
                            public long getDurationUs() {
                                return knownDurationUs;
                            }
                        }
                        : new SeekMap.Unseekable(knownDurationUs);
                handler.post(new SwitchRunnable(0, this, map));
                long sinceCheck = 0;
                while ((read = dataSource.read(buffer, 0, buffer.length)) != -1) {
                    queue.bytesQueued += read;
                    sinceCheck += read;
                    // In this stub the interval only checks for cancellation; Media3 also pauses
                    // the load here until the player asks it to continue loading.
                    if (sinceCheck >= continueLoadingCheckIntervalBytes) {
                        sinceCheck = 0;
                        if (Thread.currentThread().isInterrupted() || released) {
                            throw new InterruptedIOException("load canceled");
                        }
                    }
                }
            } finally {
                dataSource.close();
            }
            long bytesLoaded = queue.bytesQueued;
            handler.post(() -> eventDispatcher.loadCompleted(uri, bytesLoaded));
        } catch (IOException e) {
            handler.post(() -> {
                loadError = e;
                eventDispatcher.loadError(uri, e);
            });
        }
        return null;
    }
}
