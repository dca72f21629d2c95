/*
 * Exposes a QueueToolbar root and its content FrameLayout through typed fields. The constructor
 * also receives a MotionLayout, a container LinearLayout and four TextViews for message title,
 * counter, playing source and queue label. Instances are built directly since no inflate or bind
 * factory exists.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.github.belnono.musicplayer.ui.player_screen.view.views.QueueToolbar;

import viewbinding.ViewBinding;

public final class QueueToolbarBinding implements ViewBinding {

    public final QueueToolbar root;

    public final FrameLayout contentFrame;

    public QueueToolbarBinding(
            QueueToolbar root,
            FrameLayout contentFrame,
            MotionLayout messageLayout,
            LinearLayout containerLayout,
            TextView messageTitleView,
            TextView counterView,
            TextView playingSourceView,
            TextView queueLabelView) {
        this.root = root;
        this.contentFrame = contentFrame;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
