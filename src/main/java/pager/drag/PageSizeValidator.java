/*
 * Checks pages attached to a RecyclerView: b ignores its view, while c passes when both layout
 * width and height are -1 (match_parent) and otherwise calls CoroutineUtils.fail.
 */
package pager.drag;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import a7.CoroutineUtils;

public final class PageSizeValidator implements RecyclerView.OnChildAttachStateChangeListener {
   @Override
   public final void b(View view) {
   }

   @Override
   public final void c(View view) {
      // The cast requires the view to carry RecyclerView.LayoutParams.
      ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
      if (layoutParams.width == -1 && layoutParams.height == -1) {
         return;
      }

      // Fails unless the page is match_parent in both directions.
      CoroutineUtils.fail("Pages must fill the whole ViewPager2 (use match_parent)");
   }
}
