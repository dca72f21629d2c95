// Shared measuring of the Row and Column stand-ins (i0.n1_2, i0.p_2): children are measured along
// the main axis one after the other, weighted ones share what is left, and each is aligned on the
// cross axis.
package i0;

import java.util.List;

import s2.g1_2;
import s2.j0_2;
import s2.m0_2;

abstract class RowColumn implements s2.k0_2 {
    private final boolean horizontal;

    RowColumn(boolean horizontal) {
        this.horizontal = horizontal;
    }

    abstract void arrange(int total, int[] sizes, r3.o_2 layoutDirection, int[] out);

    abstract int cross(int size, int space, r3.o_2 layoutDirection);

    private long make(int mainMin, int mainMax, int crossMin, int crossMax) {
        return horizontal ? r3.b_2.a(mainMin, mainMax, crossMin, crossMax) : r3.b_2.a(crossMin, crossMax, mainMin, mainMax);
    }

    @Override
    public m0_2.Result measure(m0_2 scope, List<? extends j0_2> measurables, long c) {
        int mainMax = horizontal ? r3.a_2.h(c) : r3.a_2.g(c);
        int mainMin = horizontal ? r3.a_2.j(c) : r3.a_2.i(c);
        int crossMax = horizontal ? r3.a_2.g(c) : r3.a_2.h(c);
        int crossMin = horizontal ? r3.a_2.i(c) : r3.a_2.j(c);
        int n = measurables.size();
        g1_2[] placeables = new g1_2[n];
        int used = 0;
        float totalWeight = 0;
        for (int i = 0; i < n; i++) {
            Object data = measurables.get(i).parentData();
            if (data instanceof o0_2 && ((o0_2) data).weight > 0) {
                totalWeight += ((o0_2) data).weight;
                continue;
            }
            int left = mainMax == r3.a_2.INFINITY ? r3.a_2.INFINITY : Math.max(0, mainMax - used);
            placeables[i] = measurables.get(i).H(make(0, left, 0, crossMax));
            used += horizontal ? placeables[i].l : placeables[i].m;
        }
        if (totalWeight > 0) {
            int remaining = mainMax == r3.a_2.INFINITY ? 0 : Math.max(0, mainMax - used);
            for (int i = 0; i < n; i++) {
                Object data = measurables.get(i).parentData();
                if (placeables[i] == null) {
                    o0_2 w = (o0_2) data;
                    // Each share is rounded on its own, so the shares can sum to a pixel more or
                    // less than remaining. Compose spreads the rounding remainder so that the
                    // shares fill it exactly.
                    int size = Math.round(remaining * w.weight / totalWeight);
                    placeables[i] = measurables.get(i).H(make(w.fill ? size : 0, size, 0, crossMax));
                    used += horizontal ? placeables[i].l : placeables[i].m;
                }
            }
        }
        int crossSize = crossMin;
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            sizes[i] = horizontal ? placeables[i].l : placeables[i].m;
            crossSize = Math.max(crossSize, horizontal ? placeables[i].m : placeables[i].l);
        }
        int mainSize = Math.max(mainMin, totalWeight > 0 && mainMax != r3.a_2.INFINITY ? mainMax : used);
        crossSize = Math.min(crossSize, crossMax);
        int[] positions = new int[n];
        r3.o_2 ld = scope.getLayoutDirection();
        arrange(mainSize, sizes, ld, positions);
        int width = horizontal ? mainSize : crossSize;
        int height = horizontal ? crossSize : mainSize;
        int crossFinal = crossSize;
        return scope.S(width, height, null, s -> {
            for (int i = 0; i < n; i++) {
                g1_2 p = placeables[i];
                int off = cross(horizontal ? p.m : p.l, crossFinal, ld);
                g1_2.a_2.s((g1_2.a_2) s, p, horizontal ? positions[i] : off, horizontal ? off : positions[i]);
            }
            return iw.z_2.a;
        });
    }
}
