/*
 * Estimates how many items lie beyond what the viewport can show, using the average size of the
 * visible items. It returns 1 when nothing is visible, when the average is not positive, or when
 * the estimate falls below 1.
 */
package app.dots;

import g1.w4_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RemainingFractionProvider implements ww.a_2 {

    public final int itemCount;

    public final w4_2 layoutInfo;

    public RemainingFractionProvider(int itemCount, w4_2 layoutInfo) {
        this.itemCount = itemCount;
        this.layoutInfo = layoutInfo;
    }

    @Override
    public final Object a() {
        w4_2 layoutInfo = this.layoutInfo;
        List<k0.k_2> visibleItems = ((k0.w_2) layoutInfo.getValue()).m();
        boolean empty = visibleItems.isEmpty();
        float result = 1.0f;
        if (!empty) {
            ArrayList sizes = new ArrayList(jw.p_2.m(visibleItems));
            Iterator<k0.k_2> it = visibleItems.iterator();
            while (it.hasNext()) {
                sizes.add(Integer.valueOf(it.next().a()));
            }
            float averageSize = (float) jw.u_2.r(sizes);
            if (!(averageSize <= 0.0f)) {
                // number of items that fit into the viewport
                float visibleCount = ((int) (((k0.w_2) layoutInfo.getValue()).b() & 4294967295L) - ((k0.w_2) layoutInfo.getValue()).e() - ((k0.w_2) layoutInfo.getValue()).c()) / averageSize;
                // Example: a viewport span of 900 after subtracting e() and c(), an average of 100
                // and itemCount 20 give 9 visible and 11 remaining; itemCount 9 would give 0,
                // which is replaced by 1.
                float remaining = this.itemCount - visibleCount;
                if (!(remaining < 1.0f)) {
                    result = remaining;
                }
            }
        }
        return result;
    }
}
