/*
 * Calls onTouchDown on ACTION_DOWN only, and always returns false so the view still handles every
 * event itself.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;

import gestures.TouchDownHandler;

public final class ActionUpTouchListener implements View.OnTouchListener {

	private final TouchDownHandler callback;

	public ActionUpTouchListener(TouchDownHandler callback) { this.callback = callback; }

	@Override public boolean onTouch(View v, MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) callback.onTouchDown();
		return false;
	}
}
