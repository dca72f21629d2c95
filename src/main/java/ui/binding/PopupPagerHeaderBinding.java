/*
 * Inflates the secondary header layout and exposes its LinearLayout root and back row. inflate
 * requires three children, namely icon, back layout and title, and returns null after reporting
 * the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.belnono.musicplayer.R;

import errors.ErrorReporter;
import viewbinding.ViewBinding;
import viewutils.ViewFinder;

public final class PopupPagerHeaderBinding implements ViewBinding {

    public final LinearLayout root;

    public final LinearLayout backLayout;

    public PopupPagerHeaderBinding(LinearLayout root, LinearLayout backLayout) {
        this.root = root;
        this.backLayout = backLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static PopupPagerHeaderBinding inflate(
            LayoutInflater inflater, ViewGroup parent) {
        // parent provides layout parameters while attachToRoot false keeps the header detached
        // until the caller adds it.
        View view = inflater.inflate(R.layout.partial_popup_pager_secondary_header, parent, false);

        // id records the lookup in progress; if iv_icon is found but ll_back is not, the break
        // leaves id equal to R.id.ll_back and that name is reported.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewFinder.findChildViewById(view, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout backLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (backLayout == null) {
                break missingId;
            }

            // The title is checked last, so its absence is reported only when the icon and back
            // row were both found.
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root and back row go to the constructor; the root must be a LinearLayout for the
            // cast.
            return new PopupPagerHeaderBinding((LinearLayout) view, backLayout);
        }
        String missingId = view.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
