/*
 * Forwards only the new checked state, boxed, to a Callback1; the button argument is dropped.
 */
package app.ui2;

import android.widget.CompoundButton;

import functions.Callback1;

public final class CheckedChangeBridge implements CompoundButton.OnCheckedChangeListener {
	private final Callback1 target;

	public CheckedChangeBridge(Callback1 target) { this.target = target; }

	@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) { target.call(isChecked); }
}
