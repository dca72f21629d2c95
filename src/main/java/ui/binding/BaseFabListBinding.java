/*
 * Inflates a list screen layout that pairs a floating action button with a list container, a
 * progress state view and a RecyclerView, and wraps the found views in one holder of final fields.
 * inflate looks up each child by ID in a fixed order. It then either builds the holder or reports
 * the first missing ID and returns null, so callers must handle a null result.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.common.fab.AppFloatingActionButton;
import com.github.belnono.musicplayer.ui.utils.views.progress_state.ProgressStateView;

import errors.ErrorReporter;
import viewbinding.ViewBinding;
import viewutils.ViewFinder;

public final class BaseFabListBinding implements ViewBinding {
  public final FrameLayout root;

  public final AppFloatingActionButton fab;

  public final CoordinatorLayout listContainer;

  public final ProgressStateView progressState;

  public final RecyclerView recyclerView;

  public BaseFabListBinding(
      FrameLayout root,
      AppFloatingActionButton fab,
      CoordinatorLayout listContainer,
      ProgressStateView progressState,
      RecyclerView recyclerView) {
    this.root = root;
    this.fab = fab;
    this.listContainer = listContainer;
    this.progressState = progressState;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static BaseFabListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so the inflated tree is not added to parent; parent only supplies
    // layout parameters for the root, and the caller attaches the view itself.
    View view = inflater.inflate(R.layout.fragment_base_fab_list, parent, false);

    // Holds the ID of the lookup in progress, so a null result makes the labeled break leave the
    // block with id still naming that view; for example, if the fab is found but list_container is
    // not, id is R.id.list_container.
    int id;
    missingId: {
      id = R.id.fab;
      AppFloatingActionButton fab = (AppFloatingActionButton) ViewFinder.findChildViewById(view, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.list_container;
      CoordinatorLayout listContainer = (CoordinatorLayout) ViewFinder.findChildViewById(view, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.progressStateView;
      ProgressStateView progressState = (ProgressStateView) ViewFinder.findChildViewById(view, id);
      if (progressState == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the layout's root must be a FrameLayout or
      // this cast throws ClassCastException.
      return new BaseFabListBinding((FrameLayout) view, fab, listContainer, progressState,
          recyclerView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the report.
    String missingId = view.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
