package app.ui2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

// shows the view at the start of a fade in, applies the target visibility at the end of a fade out
public final class FadeListener extends AnimatorListenerAdapter {

	private final View view;
	private final int visibility;
	private final float alpha;

	public FadeListener(float alpha, int visibility, View view) {
		super();
		this.visibility = visibility;
		this.view = view;
		this.alpha = alpha;
	}

	@Override public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		view.clearAnimation();
		// A visible target was already shown in onAnimationStart, so only hiding is applied here.
		if (visibility != View.VISIBLE) view.setVisibility(visibility);
	}

	@Override public void onAnimationStart(Animator animation) {
		super.onAnimationStart(animation);
		if (visibility == View.VISIBLE) {
			// Sets the fade's start alpha before showing, e.g. 0 for a hidden view, so the view
			// appears at the first animated value.
			view.setAlpha(alpha);
			view.setVisibility(View.VISIBLE);
		}
	}
}
