/*
 * Tracks a window over cached views: prepare zeroes startIndex and endIndex and records
 * viewCache's size, so viewCache must be set first.
 */
package pager.recycle;

import android.util.SparseArray;
import android.view.View;

public final class ViewRecycler {
   public SparseArray<View> viewCache;
   public int startIndex;
   public int endIndex;
   public int size;
   public int layoutId0;

   public final void prepare(int i) {
      this.startIndex = 0;
      this.endIndex = 0;
      this.size = this.viewCache.size();
      RecyclerDebug.check(3);
      RecyclerDebug.check(3);
   }
}
