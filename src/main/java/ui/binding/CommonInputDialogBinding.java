/*
 * Inflates the common input dialog layout and wraps its ConstraintLayout root, text input,
 * circular progress indicator, error text and progress text in one holder. inflate checks the four
 * children in a fixed order and returns null after reporting the first missing one, so a non-null
 * result guarantees every field is set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.belnono.musicplayer.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import errors.ErrorReporter;
import viewbinding.ViewBinding;
import viewutils.ViewFinder;

public final class CommonInputDialogBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final EditText inputEdit;

  public final CircularProgressIndicator progressIndicator;

  public final TextView errorText;

  public final TextView progressText;

  public CommonInputDialogBinding(
      ConstraintLayout root,
      EditText inputEdit,
      CircularProgressIndicator progressIndicator,
      TextView errorText,
      TextView progressText) {
    this.root = root;
    this.inputEdit = inputEdit;
    this.progressIndicator = progressIndicator;
    this.errorText = errorText;
    this.progressText = progressText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static CommonInputDialogBinding inflate(LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not turned into layout parameters at
    // inflation, so whoever attaches the view supplies them.
    View view = inflater.inflate(R.layout.dialog_common_input, null, false);

    // Records the ID being looked up; when a lookup returns null the labeled break exits with id
    // unchanged, so if etInput and progress_bar are found but tvError is not, R.id.tvError is the
    // name reported.
    int id;
    missingId: {
      id = R.id.etInput;
      EditText inputEdit = (EditText) ViewFinder.findChildViewById(view, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressIndicator =
          (CircularProgressIndicator) ViewFinder.findChildViewById(view, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView errorText = (TextView) ViewFinder.findChildViewById(view, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView progressText = (TextView) ViewFinder.findChildViewById(view, id);
      if (progressText == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new CommonInputDialogBinding((ConstraintLayout) view, inputEdit, progressIndicator,
          errorText, progressText);
    }
    // getResourceName gives the full package:type/entry name of the failed ID, and null is
    // returned in place of a partial binding.
    String missingId = view.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
