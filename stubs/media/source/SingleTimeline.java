// Stand-in for Media3's SinglePeriodTimeline (tool-renamed media.source.SingleTimeline): one window
// holding one period of the given duration.
package media.source;

import java.util.Objects;

import playback.MediaItem;
import playback.Timeline;

public final class SingleTimeline extends Timeline {
    private static final Object UID = new Object();

    public final long durationUs;
    public final boolean isLive;
    public final boolean isPlaceholder;
    public final MediaItem mediaItem;

    public SingleTimeline(long durationUs, boolean isLive, boolean isPlaceholder, MediaItem mediaItem) {
        this.durationUs = durationUs;
        this.isLive = isLive;
        this.isPlaceholder = isPlaceholder;
        this.mediaItem = mediaItem;
    }

    /**
     * Only these four window fields are written; Media3's class fills the whole window, including
     * its uid and positions, and uses defaultPositionProjectionUs.
     */
    @Override
    public Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
        Objects.checkIndex(windowIndex, 1);
        window.mediaItem = mediaItem;
        window.durationUs = durationUs;
        window.isLive = isLive;
        window.isPlaceholder = isPlaceholder;
        return window;
    }

    @Override
    public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        Objects.checkIndex(periodIndex, 1);
        period.uid = setIds ? UID : null;
        period.durationUs = durationUs;
        period.isPlaceholder = isPlaceholder;
        return period;
    }
}
