/*
 * Holds the state of one drag on a ViewPager2. The pager, pageChangeCallback and RecyclerView are
 * fixed at construction, while initialX, velocityTracker, pointerId, pageIndex and downTime stay 0
 * or null until assigned.
 */
package pager.drag;

import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerDragState {
   public final ViewPager2 viewPager;
   public final androidx.viewpager2.widget.c_2 pageChangeCallback;
   public final RecyclerView recyclerView;
   public float initialX;
   public VelocityTracker velocityTracker;
   public int pointerId;
   public int pageIndex;
   public long downTime;

   public PagerDragState(ViewPager2 viewPager, androidx.viewpager2.widget.c_2 pageChangeCallback, RecyclerView recyclerView) {
      this.viewPager = viewPager;
      this.pageChangeCallback = pageChangeCallback;
      this.recyclerView = recyclerView;
   }
}
