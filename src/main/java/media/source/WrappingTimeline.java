package media.source;

import playback.Timeline;

/** Hands every query to the timeline it wraps (Media3's ForwardingTimeline). */
public abstract class WrappingTimeline extends Timeline {
    public final Timeline timeline;

    protected WrappingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
        return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        return timeline.getPeriod(periodIndex, period, setIds);
    }
}
