/*
 * Adapts SliderPanel's listener events. Slide positions go to an optional callback, a close runs
 * onFinished, and open and state-change events are ignored.
 */
package ui.slidable;

import slider.SlideConfig;

import sliderview.SliderPanel;

public final class SlideListenerAdapter implements SliderPanel.OnPanelSlideListener {

  public final Runnable onFinished;
  public final SlidablePanels.SlideCallback callback;

  public SlideListenerAdapter(Runnable onFinished, SlideConfig options, SlidablePanels.SlideCallback callback) {
    this.onFinished = onFinished;
    this.callback = callback;
  }

  @Override
  public final void onOpened() {

  }

  @Override
  public final void onSlideChange(float position) {
    // A null callback is allowed; slide positions are then dropped.
    if (callback != null) {
      callback.onSlide(position);
    }
  }

  @Override
  public final void onClosed() {
    // onFinished is not null-checked, so it must be supplied or closing throws
    // NullPointerException.
    onFinished.run();
  }

  @Override
  public final void onStateChanged() {

  }
}
