package app.ui2;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import checks.Checks;
import press.PressAction;
import repeat.RepeatAction;

/**
 * A class, that can be used as a TouchListener on any view (e.g. a Button).
 * While the view is held down it cyclically runs the repeat action. The first
 * repeat is fired after the initialDelay, subsequent ones after the repeatInterval,
 * which is halved once more repeats than the speedUpThreshold have been run.
 * <p>
 * The next repeat is scheduled before the repeat action runs.
 */
public final class RepeatTouchListener implements View.OnTouchListener {

	/**
	 * Posting through the main looper keeps repeats on the UI thread, where the touch events and
	 * view calls happen.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	private final int initialDelay;
	private final int repeatInterval;
	private final int speedUpThreshold;

	private final PressAction pressAction;
	private final RepeatAction repeatAction;

	private View targetView;
	private final Rect bounds = new Rect();

	private boolean pressed = false;
	private short ticks = 0;

	/**
	 * @param initialDelay The interval to wait for first repeat, in milliseconds
	 * @param repeatInterval The interval to wait for subsequent repeat, in milliseconds
	 * @param speedUpThreshold Number of repeats after which the interval is halved
	 * @param pressAction An action to run once, on the first repeat
	 * @param repeatAction An action to run on every repeat
	 */
	public RepeatTouchListener(final int initialDelay, final int repeatInterval, final int speedUpThreshold, final PressAction pressAction,
						final RepeatAction repeatAction) {
		if (initialDelay < 0 || repeatInterval < 0) {
			// fail() always throws
			Checks.fail("negative interval");
			// Unreachable, since fail() throws; it lets the compiler treat this branch as ending.
			throw null;
		}

		this.initialDelay = initialDelay;
		this.repeatInterval = repeatInterval;
		// Not range-checked. With a negative threshold, every repeat uses the halved interval.
		this.speedUpThreshold = speedUpThreshold;

		this.pressAction = pressAction;
		this.repeatAction = repeatAction;
	}

	@Override public boolean onTouch(final View view, final MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Drop any pending repeat before posting a new one, so only one repeat chain runs.
			handler.removeCallbacks(repeatRunnable);
			ticks = 0;
			pressed = false;
			handler.postDelayed(repeatRunnable, initialDelay);

			targetView = view;
			// Bounds are in parent coordinates and widened by 20 px on each side, so slight finger
			// drift does not stop repeating.
			bounds.set(targetView.getLeft() - 20, targetView.getTop() - 20,
					   targetView.getRight() + 20, targetView.getBottom() + 20);
			break;

		case MotionEvent.ACTION_MOVE:
			// Event coordinates are relative to the view, so adding its left and top maps them
			// into the bounds' coordinate space.
			if (!bounds.contains(view.getLeft() + (int) event.getX(),
								 view.getTop() + (int) event.getY())) {
				handler.removeCallbacks(repeatRunnable);
				ticks = 0;
			}
			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			handler.removeCallbacks(repeatRunnable);
			ticks = 0;
			// After the disabled cleanup, targetView is null but pressed is false as well, so this
			// call is skipped.
			if (pressed) targetView.setPressed(false);
			targetView = null;
			final boolean prevPressed = pressed;
			pressed = false;
			// The up is consumed only if at least one repeat ran, so a short tap still reaches
			// normal click handling.
			return prevPressed;
		}
		return false;
	}

	// runnable gets started when user presses the view. After the initial delay it
	// repeats while the view stays enabled. Repeat action is performed first, then
	// pressAction on the first repeat only
	private final Runnable repeatRunnable = new Runnable() { @Override public void run() {
		if (targetView.isEnabled()) {
			// The next repeat is posted before the action runs. Once ticks exceeds the threshold,
			// the interval is halved with integer division, e.g. 75 becomes 37 ms.
			handler.postDelayed(this, ticks > speedUpThreshold ? repeatInterval / 2 : repeatInterval);
			repeatAction.run();
			++ticks;
			// pressAction runs after repeatAction, and only on the first repeat of a press.
			if (!pressed && pressAction != null) pressAction.run();
			pressed = true;
		} else {
			// clean up once the view has been disabled
			handler.removeCallbacks(repeatRunnable);
			ticks = 0;
			targetView.setPressed(false);
			targetView = null;
			pressed = false;
		}
	}};
}
