/*
 * Wraps a timeline and reports every period and window as a placeholder, leaving all other values
 * as the wrapped timeline fills them.
 */
package media.source;

import playback.Timeline;

public final class SetFlagsTimeline extends WrappingTimeline {

  public SetFlagsTimeline(Timeline timeline) {
    super(timeline);
  }

  @Override
  public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
    // The wrapped timeline fills the period first, so setting the flag afterwards overrides
    // whatever it wrote.
    super.getPeriod(periodIndex, period, setIds);
    period.isPlaceholder = true;
    return period;
  }



  @Override
  public Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
    super.getWindow(windowIndex, window, defaultPositionProjectionUs);
    window.isPlaceholder = true;
    return window;
  }
}
