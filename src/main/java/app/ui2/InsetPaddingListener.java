/*
 * Sets left and right padding to the insets read from the snapshot plus fixed extras, and keeps
 * top and bottom padding.
 */
package app.ui2;

import android.view.View;

import geometry.EdgeInsets;
import insets.InsetsListener;
import insets.InsetsSnapshot;

public final class InsetPaddingListener implements InsetsListener {

	private final int paddingStart;
	private final int paddingEnd;

	public InsetPaddingListener(final int paddingStart, final int paddingEnd) {
		this.paddingStart = paddingStart;
		this.paddingEnd = paddingEnd;
	}

	@Override public InsetsSnapshot onInsets(View v, InsetsSnapshot insets) {
		// 519 is the mask of inset types to read
		final EdgeInsets result = insets.impl.typeInsets(519);
		// Example: a left inset of 24 and a paddingStart of 16 give a left padding of 40.
		v.setPadding(result.left + paddingStart, v.getPaddingTop(), result.right + paddingEnd, v.getPaddingBottom());
		// Returns the snapshot unchanged, so the same insets pass on.
		return insets;
	}
}
