/*
 * Holds references into a dialog layout whose root is a ConstraintLayout, exposing that root and
 * the confirming button. It has no inflate or bind factory, so callers construct it directly from
 * views they have already located.
 */
package ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBinding;

public final class AutoCompleteDialogBinding implements ViewBinding {

    public final ConstraintLayout root;

    /**
     * Assigned from the okButton constructor argument.
     */
    public final Button positiveButton;

    public AutoCompleteDialogBinding(ConstraintLayout root,
                                     Button cancelButton,
                                     Button extraButton,
                                     Button okButton,
                                     AutoCompleteTextView inputEdit,
                                     TextView titleView) {
        this.root = root;
        this.positiveButton = okButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
