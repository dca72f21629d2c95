// Stand-in for Compose's BoxKt (minified i0.i_2): d = maybeCachedBoxMeasurePolicy(alignment,
// propagateMinConstraints), a = Box(modifier) with no content.
package i0;

import java.util.List;

import s2.g1_2;
import s2.j0_2;
import s2.m0_2;

public final class i_2 {
    private i_2() {
    }

    public static s2.k0_2 d(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return new Policy(alignment, propagateMinConstraints);
    }

    public static void a(u1.j modifier, g1.q_2 composer, int changed) {
        androidx.compose.ui.node.d_2.layout(composer, d(u1.d_2.a_2.a, false), modifier, null);
    }

    static final class Policy implements s2.k0_2 {
        final androidx.compose.ui.Alignment alignment;
        final boolean propagateMin;

        Policy(androidx.compose.ui.Alignment alignment, boolean propagateMin) {
            this.alignment = alignment;
            this.propagateMin = propagateMin;
        }

        @Override
        public m0_2.Result measure(m0_2 scope, List<? extends j0_2> measurables, long c) {
            // There is no matchParentSize case here. Compose's Box measures such children after
            // the others, at the box's size.
            long childConstraints = propagateMin ? c : r3.a_2.loose(c);
            int n = measurables.size();
            g1_2[] placeables = new g1_2[n];
            int width = r3.a_2.j(c);
            int height = r3.a_2.i(c);
            for (int i = 0; i < n; i++) {
                placeables[i] = measurables.get(i).H(childConstraints);
                width = Math.max(width, placeables[i].l);
                height = Math.max(height, placeables[i].m);
            }
            long size = r3.a_2.constrain(c, ((long) width << 32) | (height & 0xffffffffL));
            r3.o_2 ld = scope.getLayoutDirection();
            Object[] aligns = new Object[n];
            for (int i = 0; i < n; i++) {
                aligns[i] = measurables.get(i).parentData();
            }
            return scope.S((int) (size >> 32), (int) size, null, s -> {
                for (int i = 0; i < n; i++) {
                    androidx.compose.ui.Alignment a = aligns[i] instanceof androidx.compose.ui.Alignment
                            ? (androidx.compose.ui.Alignment) aligns[i] : alignment;
                    long childSize = ((long) placeables[i].l << 32) | (placeables[i].m & 0xffffffffL);
                    long pos = a.align(childSize, size, ld);
                    g1_2.a_2.s((g1_2.a_2) s, placeables[i], (int) (pos >> 32), (int) pos);
                }
                return iw.z_2.a;
            });
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Policy && ((Policy) o).alignment.equals(alignment) && ((Policy) o).propagateMin == propagateMin;
        }

        @Override
        public int hashCode() {
            return alignment.hashCode() * 31 + (propagateMin ? 1 : 0);
        }
    }
}
