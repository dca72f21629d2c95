package app.ui2;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.EditText;

import listeners.ValueListener;

public final class AnimationUtils {

	public static void setVisibilityAnimated(View view, int visibility) {
		// Exit if the view already has the target visibility and has no transient state.
		if (view.getVisibility() == visibility && !view.hasTransientState()) return;

		final ObjectAnimator anim = fadeAnimator(view, visibility);
		// Fading in takes 150 ms, fading out 120 ms.
		anim.setDuration(visibility == View.VISIBLE ? 150 : 120);
		// ease in/out slightly
		anim.setInterpolator(visibility == View.VISIBLE ?
							 new DecelerateInterpolator() : new AccelerateInterpolator());
		// Runs alongside the FadeListener from fadeAnimator. This listener sets the target
		// visibility at the end even when it is VISIBLE.
		anim.addListener(new FinalVisibilityListener(view, visibility));
		anim.start();
	}

	public static ValueAnimator colorAnimator(int from, int to, ValueListener<Integer> listener) {
		// Interpolates each ARGB channel separately, so intermediate values are valid colors.
		final ValueAnimator animation = ValueAnimator.ofArgb(from, to);
		animation.addUpdateListener(new ArgbUpdateListener(listener));
		return animation;
	}

	/**
	 * Returns an animator, that fades a view in or out depending on visibility toggle.
	 *
	 * @param view The view to animate
	 * @param visibility New visibility after the transition
	 * @return Animator that can be started
	 */
	public static ObjectAnimator fadeAnimator(View view, int visibility) {
		// The start value comes from the current visibility, not the current alpha. For example,
		// GONE to VISIBLE animates alpha from 0 to 1.
		final float visible = view.getVisibility() == View.VISIBLE ? 1 : 0;
		// The "alpha" property is found by name on the view.
		final ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", visible,
														   visibility == View.VISIBLE ? 1 : 0);
		anim.addListener(new FadeListener(visible, visibility, view));
		return anim;
	}

	public static void setCheckedListener(CompoundButton view, ValueListener<Boolean> listener) {
		view.setOnCheckedChangeListener(new CheckedChangeForwarder(listener));
	}

	public static void setLongClickAction(View view, Runnable action) {
		view.setOnLongClickListener(new LongClickListener(action));
	}

	public static void setCheckedSilently(CompoundButton view, boolean value) {
		// No-op when the button is already in the requested state.
		if (view.isChecked() == value) return;
		view.setChecked(value);
		// Ends the drawable's state-change animation, so the new state shows at once.
		view.jumpDrawablesToCurrentState();
	}

	public static void setTextAndCursor(EditText view, String text) {
		view.setText(text);
		// Moves the cursor to the end only if it sits at 0, e.g. "abc" puts it at 3. Null text
		// leaves the cursor where setText put it.
		if (text != null && view.getSelectionEnd() == 0) view.setSelection(text.length());
	}
}
