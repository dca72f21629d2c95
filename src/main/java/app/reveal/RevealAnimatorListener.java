/*
 * Attached to an Animator, it calls the widget's startRevealAnimation when the animation begins
 * and endRevealAnimation when it ends, using nothing from the animator itself.
 */
package app.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Forwards the start and end of an animation to a [CircularRevealWidget].
 */
public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget reveal;

    public RevealAnimatorListener(CircularRevealWidget reveal) {
        this.reveal = reveal;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.reveal.endRevealAnimation();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.reveal.startRevealAnimation();
    }

}
