/*
 * Passes each animated value, cast to Integer, to a ValueTarget.
 */
package app.ui2;

import android.animation.ValueAnimator;

import targets.ValueTarget;

public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	private final ValueTarget target;

	public ValueUpdateListener(ValueTarget target) { this.target = target; }

	@Override public void onAnimationUpdate(ValueAnimator animation) { target.setValue((Integer) animation.getAnimatedValue()); }
}
