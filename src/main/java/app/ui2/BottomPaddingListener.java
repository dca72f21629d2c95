/*
 * Sets bottom padding from a given bottom value, a fixed offset, the bottom inset and an extra
 * amount. It is called as a Callback2 with an Integer and an InsetsSnapshot.
 */
package app.ui2;

import android.view.View;

import functions.Callback2;
import insets.InsetsSnapshot;
import results.NoValue;

public final class BottomPaddingListener implements Callback2 {

	private final int offset;
	private final int extra;
	private final View view;

	public BottomPaddingListener(final View view, final int offset, final int extra) {
		this.offset = offset;
		this.extra = extra;
		this.view = view;
	}

	@Override public Object call(final Object t, final Object r) {
		final int bottom = (Integer) t;
		final InsetsSnapshot insets = (InsetsSnapshot) r;
		// bottom padding from the given value minus the bottom inset; negative results are ignored
		final int paddingBottom = bottom - offset - insets.impl.typeInsets(519).bottom + extra;
		// When the padding already matches, setPadding is not called at all.
		if (paddingBottom >= 0 && view.getPaddingBottom() != paddingBottom)
			view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), paddingBottom);
		return NoValue.INSTANCE;
	}
}
