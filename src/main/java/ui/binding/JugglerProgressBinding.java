/*
 * Gives typed access to a FrameLayout root and a ProgressStateView. The constructor takes a
 * JugglerView as well, and instances are built directly since no inflate or bind factory is
 * defined.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.github.belnono.musicplayer.ui.utils.fragments.navigation.JugglerView;
import com.github.belnono.musicplayer.ui.utils.views.progress_state.ProgressStateView;

import viewbinding.ViewBinding;

public final class JugglerProgressBinding implements ViewBinding {

    public final FrameLayout root;
    public final ProgressStateView progressState;

    public JugglerProgressBinding(
            FrameLayout root,
            JugglerView jugglerView,
            ProgressStateView progressState) {
        this.root = root;
        this.progressState = progressState;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
