// Stand-in for Media3's MediaSource (tool-renamed media.source.MediaSourceApi), as BaseMediaSource
// and its subclass use it: a source of media periods.
package media.source;

import android.os.Handler;

import java.io.IOException;

import datasource.TransferListener;
import drm.DrmListener;
import playback.MediaItem;
import playback.Timeline;
import player.PlayerId;
import upstream.BufferAllocator;

public interface MediaSourceApi {
    void addEventListener(Handler handler, DrmListener eventListener);

    void addMediaSourceEventListener(Handler handler, SourceEventListener eventListener);

    void removeMediaSourceEventListener(SourceEventListener eventListener);

    void removeEventListener(DrmListener eventListener);

    void prepareSource(Caller caller, TransferListener mediaTransferListener, PlayerId playerId);

    void enableInternal(Caller caller);

    void disableInternal(Caller caller);

    void releaseSource(Caller caller);

    MediaItem getMediaItem();

    void updateMediaItem(MediaItem mediaItem);

    void checkSourceError() throws IOException;

    MediaPeriodApi createPeriod(PeriodId id, BufferAllocator allocator, long startPositionUs);

    void releasePeriod(MediaPeriodApi mediaPeriod);

    /** Names one period of the source's timeline. */
    final class PeriodId {
        public final Object periodUid;

        public PeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }

    /** Hears each timeline the source publishes. */
    interface Caller {
        void onTimelineChanged(Timeline timeline);
    }
}
