// Stand-in for Media3's Timeline (tool-renamed playback.Timeline) with its Period and Window.
package playback;

/**
 * Unlike Media3's Timeline, this declares no getWindowCount or getPeriodCount.
 */
public abstract class Timeline {
    public abstract Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs);

    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

    public static final class Period {
        public Object uid;
        public long durationUs;
        public boolean isPlaceholder;
    }

    public static final class Window {
        public MediaItem mediaItem;
        public long durationUs;
        public boolean isLive;
        public boolean isPlaceholder;
    }
}
