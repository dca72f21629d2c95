// Stand-in for the fast-scroll library's RecyclerViewHelper (minified yx.k_2; a = the list,
// c = its vertical LinearLayoutManager or null): measures the list for the FastScroller,
// taking every item to be as tall as the first one shown.
package yx;

import android.view.View;
import android.view.ViewTreeObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class k_2 implements e_2.ViewHelper {
    public final RecyclerView a;

    public k_2(RecyclerView view) {
        this.a = view;
    }

    public LinearLayoutManager c() {
        return a.getLayoutManager() instanceof LinearLayoutManager layoutManager
                && layoutManager.getOrientation() == LinearLayoutManager.VERTICAL ? layoutManager : null;
    }

    @Override
    public void addOnPreDrawListener(Runnable onPreDraw) {
        a.getViewTreeObserver().addOnPreDrawListener(() -> {
            onPreDraw.run();
            return true;
        });
    }

    @Override
    public int getScrollRange() {
        int itemHeight = firstItemHeight();
        RecyclerView.Adapter<?> adapter = a.getAdapter();
        int count = adapter == null || itemHeight == 0 ? 0 : adapter.getItemCount();
        return a.getPaddingTop() + count * itemHeight + a.getPaddingBottom();
    }

    @Override
    public int getScrollOffset() {
        if (a.getChildCount() == 0 || c() == null) {
            return 0;
        }
        View first = a.getChildAt(0);
        return a.getPaddingTop() + RecyclerView.o_2.N(first) * first.getHeight() - first.getTop();
    }

    private int firstItemHeight() {
        return a.getChildCount() == 0 ? 0 : a.getChildAt(0).getHeight();
    }
}
