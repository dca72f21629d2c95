/*
 * When the animation ends, clears the view's animation and applies the target visibility.
 * setVisibilityAnimated adds it next to FadeListener, so both end handlers run.
 */
package app.ui2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FinalVisibilityListener extends AnimatorListenerAdapter {

	private final View view;
	private final int visibility;

	public FinalVisibilityListener(View view, int visibility) {
		super();
		this.view = view;
		this.visibility = visibility;
	}

	@Override public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		view.clearAnimation();
		view.setVisibility(visibility);
	}
}
