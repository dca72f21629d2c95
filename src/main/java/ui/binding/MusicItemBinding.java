/*
 * Binds an already inflated music list row rather than inflating one. bind checks nine children by
 * ID in a fixed order, from the actions menu button through the cover, play icon, file state and
 * text views. If all are present it returns a holder exposing the root, actions menu button,
 * clickable area and divider. The first absent ID is reported and null returned, so callers must
 * handle a null binding.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.common.progress.ProgressView;
import com.google.android.material.imageview.ShapeableImageView;

import errors.ErrorReporter;
import viewbinding.ViewBinding;
import viewutils.ViewFinder;

public final class MusicItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView actionsMenuButton;

  public final FrameLayout clickableArea;

  public final View divider;

  public MusicItemBinding(
      ConstraintLayout root,
      ImageView actionsMenuButton,
      FrameLayout clickableArea,
      View divider) {
    this.root = root;
    this.actionsMenuButton = actionsMenuButton;
    this.clickableArea = clickableArea;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Takes an existing view, so it applies to any tree built from the row layout; the root itself
   * must be a ConstraintLayout for the final cast.
   */
  public static MusicItemBinding bind(View rootView) {
    // Tracks the ID being checked so the error path can name whichever lookup failed first;
    // because the order is fixed, with both ivCover and iv_play missing only ivCover is reported.
    int id;
    missingId: {
      id = R.id.btnActionsMenu;
      ImageView btnActionsMenu = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (btnActionsMenu == null) {
        break missingId;
      }

      id = R.id.clickable_item;
      FrameLayout clickableItem = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (clickableItem == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as a plain View, so no cast is involved and any view type with this ID satisfies
      // the check.
      View divider = ViewFinder.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_clickable_area;
      FrameLayout iconClickableArea = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (iconClickableArea == null) {
        break missingId;
      }

      // Each of these lookups is a required-view check too; a null at any step routes to the
      // missing-ID report.
      id = R.id.ivCover;
      ShapeableImageView ivCover = (ShapeableImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pvFileState;
      ProgressView pvFileState = (ProgressView) ViewFinder.findChildViewById(rootView, id);
      if (pvFileState == null) {
        break missingId;
      }

      id = R.id.tv_additional_info;
      TextView additionalInfo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.tv_composition_name;
      TextView compositionName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (compositionName == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new MusicItemBinding((ConstraintLayout) rootView, btnActionsMenu, clickableItem,
          divider);
    }
    // getResourceName yields the full package:type/entry name of the failed ID; the method then
    // returns null rather than a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
