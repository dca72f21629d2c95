/*
 * Answers whether the list holds more items than its viewport can show plus a threshold,
 * estimating the viewport's capacity from the average size of the currently visible items. An
 * empty visible list or a zero total gives false.
 */
package app.dots;

import g1.w4_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IsNearEndCondition implements ww.a_2 {

    public final int threshold;

    public final w4_2 layoutInfo;

    public IsNearEndCondition(int threshold, w4_2 layoutInfo) {
        this.threshold = threshold;
        this.layoutInfo = layoutInfo;
    }

    @Override
    public final Object a() {
        w4_2 layoutInfo = this.layoutInfo;
        List<k0.k_2> visibleItems = ((k0.w_2) layoutInfo.getValue()).m();
        int totalItems = ((k0.w_2) layoutInfo.getValue()).g();
        if (visibleItems.isEmpty() || totalItems == 0) {
            return Boolean.FALSE;
        }
        ArrayList sizes = new ArrayList(jw.p_2.m(visibleItems));
        Iterator<k0.k_2> it = visibleItems.iterator();
        while (it.hasNext()) {
            sizes.add(Integer.valueOf(it.next().a()));
        }
        // Example: low 32 bits of b() = 1000, e() = 50, c() = 50 and an average of 100 give 9
        // slots, so with threshold 3 the result is true once totalItems exceeds 12.
        float averageSize = (float) jw.u_2.r(sizes);
        // true when there are more items than fit into the viewport plus the threshold
        return Boolean.valueOf(!(averageSize <= 0.0f) && totalItems > ((int) (((k0.w_2) layoutInfo.getValue()).b() & 4294967295L) - ((k0.w_2) layoutInfo.getValue()).e() - ((k0.w_2) layoutInfo.getValue()).c()) / averageSize + this.threshold);
    }
}
