/*
 * Inflates the menu popup layout and wraps its FrameLayout root and menu RecyclerView. inflate
 * reports and returns null if rvMenuItems is missing, so a returned binding always has both fields
 * set.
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

public final class MenuPopupBinding implements ViewBinding {
  public final FrameLayout root;

  public final RecyclerView menuItems;

  public MenuPopupBinding(FrameLayout root, RecyclerView menuItems) {
    this.root = root;
    this.menuItems = menuItems;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static MenuPopupBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the popup content stays detached and the caller decides where it goes
    // and with which layout parameters.
    View view = inflater.inflate(R.layout.menu_popup, null, false);

    int id;
    // A null from the single lookup breaks out with id still set, so the report names
    // R.id.rvMenuItems.
    missingId: {
      id = R.id.rvMenuItems;
      RecyclerView rvMenuItems = (RecyclerView) ViewFinder.findChildViewById(view, id);
      if (rvMenuItems == null) {
        break missingId;
      }

      // The inflated root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new MenuPopupBinding((FrameLayout) view, rvMenuItems);
    }
    String missingId = view.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
