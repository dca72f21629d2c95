/*
 * Runs one of two actions, chosen by kind. Kind 0 treats the target as an EditText and sends it a
 * down event and then an up event at (0, 0), which acts as a tap. Any other kind treats the target
 * as an ObservedValue.Dispatch and passes the current value of its outer value to its observer.
 */
package app.ui2;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import observing.ObservedValue;

public final class ActionRunnable implements Runnable {

	private final int kind;
	private final Object target;

	public ActionRunnable(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override public void run() {
		switch (kind) {
		case 0:
			// simulate a tap on the text field
			EditText searchText = (EditText) target;
			searchText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
															 MotionEvent.ACTION_DOWN, 0, 0, 0));
			searchText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
															 MotionEvent.ACTION_UP, 0, 0, 0));
			break;

		default:
			// notify listener
			final ObservedValue.Dispatch value = (ObservedValue.Dispatch) target;
			// The reference can yield null; in that case nothing is notified.
			final ObservedValue.Observer listener = value.observerRef.get();
			if (listener != null) listener.onChanged(value.outer.value());
			break;
		}
	}
}
