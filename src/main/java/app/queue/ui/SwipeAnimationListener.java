/*
 * Animator update listener whose behaviour is fixed by mode at construction. It either invalidates
 * a RecyclerView on each frame or writes the animated float into the progress of an
 * AdvancedToolbar's iconDrawable.
 */
package app.queue.ui;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;

import graphics.ToolbarDrawable;

public final class SwipeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    // 0: redraw a RecyclerView, otherwise feed the value to the toolbar drawable
    public final int mode;
    public final ViewGroup target;

    public SwipeAnimationListener(ViewGroup viewGroup, int i) {
        this.mode = i;
        this.target = viewGroup;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // target must match the mode, a RecyclerView for 0 and an AdvancedToolbar otherwise, or
        // the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                ((RecyclerView) this.target).invalidate();
                return;
            default:
                ToolbarDrawable toolbarDrawable = ((AdvancedToolbar) this.target).iconDrawable;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // An unchanged value skips invalidateSelf, so identical frames cause no redraw.
                if (toolbarDrawable.progress != floatValue) {
                    toolbarDrawable.progress = floatValue;
                    toolbarDrawable.invalidateSelf();
                    return;
                }
                return;
        }
    }
}
