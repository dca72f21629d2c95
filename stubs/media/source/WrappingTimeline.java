// Stand-in for Media3's ForwardingTimeline (tool-renamed media.source.WrappingTimeline): hands every
// query to the timeline it wraps.
package media.source;

import playback.Timeline;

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
