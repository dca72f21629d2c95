/*
 * Inflates the menu dialog layout and wraps its FrameLayout root and menu RecyclerView. inflate
 * reports and returns null when the rvMenuItems view is absent, so callers must check the result
 * before use.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.github.belnono.musicplayer.R;

import errors.ErrorReporter;
import viewbinding.ViewBinding;
import viewutils.ViewFinder;

public final class MenuDialogBinding implements ViewBinding {
  public final FrameLayout root;

  public final RecyclerView menuItems;

  public MenuDialogBinding(FrameLayout root, RecyclerView menuItems) {
    this.root = root;
    this.menuItems = menuItems;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static MenuDialogBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the root is not attached anywhere and carries no
    // parent-derived layout parameters until the caller places it.
    View view = inflater.inflate(R.layout.dialog_menu, null, false);

    int id;
    // id is set before the lookup so the report after the block can name it; here only rvMenuItems
    // can trigger the break.
    missingId: {
      id = R.id.rvMenuItems;
      RecyclerView rvMenuItems = (RecyclerView) ViewFinder.findChildViewById(view, id);
      if (rvMenuItems == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed.
      return new MenuDialogBinding((FrameLayout) view, rvMenuItems);
    }
    String missingId = view.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
