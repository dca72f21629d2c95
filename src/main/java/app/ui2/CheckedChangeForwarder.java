/*
 * Forwards the new checked state to a ValueListener. setCheckedListener installs it on a button.
 */
package app.ui2;

import android.widget.CompoundButton;

import listeners.ValueListener;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {

	private final ValueListener listener;

	public CheckedChangeForwarder(ValueListener listener) { this.listener = listener; }

	@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) { listener.onValue(isChecked); }
}
