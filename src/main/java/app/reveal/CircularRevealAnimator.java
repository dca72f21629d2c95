/*
 * Builds an AnimatorSet that runs two animations together: an ObjectAnimator moving the widget's
 * reveal info to the target (left, top, radius), and a platform circular reveal on the same view.
 * The platform reveal grows or shrinks from the widget's current reveal radius to the target
 * radius. The widget must already hold reveal info; otherwise fail is called and null is returned.
 */
package app.reveal;

import a7.CoroutineUtils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * [AnimatorSet]-producing factory that animates a [CircularRevealWidget]'s reveal info
 * together with a platform circular reveal of the same view.
 */
public final class CircularRevealAnimator {

    public static AnimatorSet createRevealAnimator(final CircularRevealWidget widget,
                                                   final float left,
                                                   final float top,
                                                   final float radius) {

        // With one target value, ObjectAnimator takes its start value from the property's current
        // value when the animation starts.
        final ObjectAnimator revealAnimator =
                ObjectAnimator.ofObject(
                        widget,
                        CircularRevealWidget.RevealProperty.PROPERTY,
                        CircularRevealWidget.RevealEvaluator.EVALUATOR,
                        new CircularRevealWidget.RevealInfo[]{new CircularRevealWidget.RevealInfo(left, top, radius)});
        final CircularRevealWidget.RevealInfo revealInfo = widget.getRevealInfo();
        if (revealInfo == null) {
            // If fail returns instead of throwing, the caller gets null instead of an animator.
            CoroutineUtils.fail(
                    "Caller must set a non-null RevealInfo before calling this."
            );
            return null;
        }

        // The platform reveal starts from this current radius, so the two animations begin at the
        // same size.
        final float clampedRadius = revealInfo.radius;

        // The centre is truncated to whole pixels, so left = 10.7 becomes 10; the widget is cast
        // to View, so it must be one.
        final Animator circularRevealAnimator = ViewAnimationUtils.createCircularReveal((View) widget, (int) left, (int) top, clampedRadius, radius);

        final AnimatorSet animator = new AnimatorSet();
        animator.playTogether(revealAnimator, circularRevealAnimator);
        return animator;
    }

}
