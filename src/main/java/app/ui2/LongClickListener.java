/*
 * Runs the action on a long click and returns true, so the long click counts as handled.
 */
package app.ui2;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {

	private final Runnable action;

	public LongClickListener(Runnable action) { this.action = action; }

	@Override public boolean onLongClick(View v) {
		action.run();
		return true;
	}
}
