/*
 * Wraps a content view in a SliderPanel so it can be slid away. attach takes the view out of its
 * parent, nests it inside a new panel and puts the panel back at index 0 with the view's original
 * layout params. It then wires a SlideListenerAdapter for slide and close events. attachToFragment
 * sets the slide position to LEFT and builds both the finish action and the callback from one
 * helper made from the fragment's parent fragment manager.
 */
package ui.slidable;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.player.LayoutRunnable;

import app.tagging.FieldValueWriter;

import com.github.belnono.musicplayer.R;

import logs.MergeLogs;

import slider.SlideConfig;
import slider.SlideInterface;
import slider.SlidePosition;

import sliderview.SliderPanel;

public final class SlidablePanels {

  public interface SlideCallback {

    /**
     * Receives each slide position that SlideListenerAdapter forwards from onSlideChange.
     */
    void onSlide(float position);
  }

  /**
   * The callback is passed where a SlideCallback is expected, so FieldValueWriter must implement
   * that interface.
   */
  public static SlideInterface attach(View mainContent, SlideConfig options, Runnable onFinished, FieldValueWriter callback) {
    ViewGroup parent = (ViewGroup) mainContent.getParent();
    // The params are captured before removal so the panel can take the view's place with the same
    // sizing.
    ViewGroup.LayoutParams mainContentLp = mainContent.getLayoutParams();
    // The view has to leave its parent first, because Android refuses to add a view that already
    // has a parent.
    parent.removeView(mainContent);

    SliderPanel panel = new SliderPanel(mainContent.getContext(), mainContent, options);
    // Both the panel and the content get fixed ids so each can be found by R.id after the swap.
    panel.setId(R.id.slidable_panel);
    mainContent.setId(R.id.slidable_content);
    panel.addView(mainContent);
    // Index 0 makes the panel the parent's first child, which need not be where the content view
    // sat before.
    parent.addView(panel, 0, mainContentLp);
    panel.setOnPanelSlideListener(new SlideListenerAdapter(onFinished, options, callback));
    return panel.getDefaultInterface();
  }

  public static SlideInterface attachToFragment(View view,
      Fragment fragment,
      SlideCallback callback) {
    SlideConfig options = new SlideConfig();
    options.position = SlidePosition.LEFT;

    MergeLogs helper = MergeLogs.from(fragment.getParentFragmentManager());
    // The finish action and the callback share the same helper instance.
    return attach(view, options, new LayoutRunnable(2, helper), new FieldValueWriter(helper, callback));
  }
}
