/*
 * Applies a new bottom padding to a view inside a NestedScrollView, scrolling first if the padding
 * would reach past the view's position. It is called as a Callback2 with the padding and an insets
 * snapshot.
 */
package app.ui2;

import android.content.res.Resources;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import functions.Callback2;
import insets.InsetsSnapshot;
import positions.PositionSource;
import results.NoValue;

public final class ScrollPaddingListener implements Callback2 {

	private final PositionSource source;
	private final View view;
	private final NestedScrollView scrollView;
	private final int navHeight;

	public ScrollPaddingListener(PositionSource source, View view, NestedScrollView scrollView, int navHeight) {
		this.source = source;
		this.view = view;
		this.scrollView = scrollView;
		this.navHeight = navHeight;
	}

	@Override public Object call(Object t, Object r) {
		final int paddingBottom = (Integer) t;
		InsetsSnapshot insets = (InsetsSnapshot) r;
		float position = ((Number) source.positionOf(view)).floatValue();
		// A position of -1 skips scrolling; the padding is still applied.
		if (position != -1) {
			final int scrollY = scrollView.getScrollY();
			// Space below the view on screen: display height minus navHeight minus the view's
			// position less the scroll offset. Example: 2000 − 100 − (1500 − 200) = 600.
			final int end = (int) (Resources.getSystem().getDisplayMetrics().heightPixels - navHeight
								   - (position - scrollY));
			final int diff = paddingBottom - end;
			// Continuing the example, a padding of 700 gives diff 100, so the view scrolls up by
			// 100.
			if (diff > 0) scrollView.scrollBy(0, diff);
		}
		view.setPadding(view.getPaddingLeft(), view.getPaddingTop(),
						view.getPaddingRight(), paddingBottom);
		return NoValue.INSTANCE;
	}
}
