/*
 * Passes each animated value, cast to Integer, to the listener. With colorAnimator's ofArgb these
 * values are packed ARGB colors.
 */
package app.ui2;

import android.animation.ValueAnimator;

import listeners.ValueListener;

public final class ArgbUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	private final ValueListener listener;

	public ArgbUpdateListener(ValueListener listener) { this.listener = listener; }

	@Override public void onAnimationUpdate(ValueAnimator animation) { listener.onValue((Integer) animation.getAnimatedValue()); }
}
