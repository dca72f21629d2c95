/*
 * Passes each animated value, cast to Integer, to the UpdateSink.
 */
package app.ui2;

import android.animation.ValueAnimator;

import updates.UpdateSink;

public final class IntUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	private final UpdateSink listener;

	public IntUpdateListener(UpdateSink listener) { this.listener = listener; }

	@Override public void onAnimationUpdate(ValueAnimator animation) { listener.onUpdate((Integer) animation.getAnimatedValue()); }
}
