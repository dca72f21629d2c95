/*
 * Collects references for a screen whose CoordinatorLayout root holds a toolbar, an input field, a
 * title, a scrolling area, a progress state view and a second CoordinatorLayout container. Each
 * constructor argument is stored in a matching public final field, so the holder only mirrors
 * views the caller already found. No inflate or bind factory is defined.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;
import com.github.belnono.musicplayer.ui.utils.views.progress_state.ProgressStateView;

import viewbinding.ViewBinding;

public final class ToolbarListBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final TextView titleView;

  /**
   * A CoordinatorLayout of the same type as root; the two are adjacent-typed constructor
   * arguments, so swapping them compiles without error.
   */
  public final CoordinatorLayout containerLayout;

  public final EditText inputEdit;

  public final NestedScrollView scrollView;

  public final ProgressStateView progressState;

  public final AdvancedToolbar toolbar;

  public ToolbarListBinding(
      CoordinatorLayout root,
      TextView titleView,
      CoordinatorLayout containerLayout,
      EditText inputEdit,
      NestedScrollView scrollView,
      ProgressStateView progressState,
      AdvancedToolbar toolbar) {
    this.root = root;
    this.titleView = titleView;
    this.containerLayout = containerLayout;
    this.inputEdit = inputEdit;
    this.scrollView = scrollView;
    this.progressState = progressState;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
