/*
 * On each frame reads the animated float and applies it as both scale factors to every target. The
 * first argument is always 0.
 */
package app.ui2;

import android.animation.ValueAnimator;

import scaling.ScaleTarget;

public final class ArrayScaleListener implements ValueAnimator.AnimatorUpdateListener {

	private final ScaleTarget[] views;

	public ArrayScaleListener(ScaleTarget[] views) { this.views = views; }

	@Override public void onAnimationUpdate(ValueAnimator animation) {
		final float scale = (float) animation.getAnimatedValue();
		for (ScaleTarget view : views) view.applyScale(0, scale, scale);
	}
}
