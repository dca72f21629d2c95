/*
 * Turns an int animation into drag movement on a ViewPager2. The IntHolder is shared state holding
 * the last animated value. Each frame takes the change since that value. While the drag state
 * reports dragging, it shifts the tracked position, scrolls the recycler view by whole pixels and
 * records a move event for velocity tracking.
 */
package app.ui2;

import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.viewpager2.widget.ViewPager2;

import pager.drag.PagerDragState;
import support.IntHolder;

public final class PagerScrollListener implements ValueAnimator.AnimatorUpdateListener {

	private final IntHolder state;
	private final ViewPager2 pager;

	public PagerScrollListener(IntHolder state, ViewPager2 pager) {
		this.state = state;
		this.pager = pager;
	}

	@Override public void onAnimationUpdate(ValueAnimator animation) {
		final int curValue = (Integer) animation.getAnimatedValue();
		// Previous minus current. Example: 100 then 140 gives -40, so initialX grows by 40.
		final int dx = state.value - curValue;

		// apply the movement of this frame as a drag on the pager
		final PagerDragState dragState = pager.y;
		if (dragState.pageChangeCallback.dragging) {
			dragState.initialX -= dx;
			// Only whole pixels are scrolled. The fraction stays as the gap between initialX and
			// pageIndex for the next frame. Example: initialX 10.6 and pageIndex 10 scroll 1 pixel
			// and leave -0.4.
			final int drag = Math.round(dragState.initialX - dragState.pageIndex);
			dragState.pageIndex += drag;

			final long endTime = SystemClock.uptimeMillis();
			final boolean horizontal = dragState.viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL;
			final int offsetPixels = horizontal ? drag : 0;
			final int offsetPixelsY = horizontal ? 0 : drag;
			final float xOffset = horizontal ? dragState.initialX : 0f;
			final float yOffset = horizontal ? 0f : dragState.initialX;
			dragState.recyclerView.scrollBy(offsetPixels, offsetPixelsY);
			// The event reuses the drag's down time. It is recycled right after the tracker takes
			// it.
			final MotionEvent event = MotionEvent.obtain(dragState.downTime, endTime, MotionEvent.ACTION_MOVE, xOffset, yOffset, 0);
			dragState.velocityTracker.addMovement(event);
			event.recycle();
		}

		// Stored on every frame, dragging or not, so the next dx is measured from this frame.
		state.value = curValue;
	}
}
