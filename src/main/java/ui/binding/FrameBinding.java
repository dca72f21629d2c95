/*
 * Wraps a single FrameLayout as the binding root, letting it be passed wherever a ViewBinding is
 * expected.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {

    public final FrameLayout root;

    public FrameBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
