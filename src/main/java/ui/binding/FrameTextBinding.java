/*
 * Exposes a FrameLayout root through the ViewBinding interface; callers construct it directly,
 * supplying the root together with a title TextView.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {

    public final FrameLayout root;

    public FrameTextBinding(FrameLayout root, TextView tvTitle) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
