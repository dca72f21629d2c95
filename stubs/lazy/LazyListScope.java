// Stand-in for Compose foundation's LazyListScope under the tool-invented name lazy.LazyListScope:
// the receiver of a LazyColumn's content. Column is the plain list the host composes: it emits every
// row at once, each in a group keyed by the row's key, the Column itself being the rows' item scope.
// Column.lazyColumn is the LazyColumn: the rows lie in a viewport no taller than the list may be,
// which a drag scrolls (Viewport); what lies outside it is clipped away.
package lazy;

import java.util.List;
import java.util.Objects;

import s2.g1_2;

public interface LazyListScope {
    void items(int count, ww.l_2 key, ww.l_2 contentType, ww.r_2 itemContent);

    final class Column implements LazyListScope, PlaylistScope {
        private final g1.q_2 composer;

        public Column(g1.q_2 composer) {
            this.composer = composer;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void items(int count, ww.l_2 key, ww.l_2 contentType, ww.r_2 itemContent) {
            for (int index = 0; index < count; index++) {
                composer.L(Objects.hashCode(key != null ? key.invoke(index) : index));
                itemContent.i(this, index, composer, 0);
                composer.D();
            }
        }

        /** LazyColumn(modifier, content): content's rows in a viewport that remembers how far it is scrolled. */
        @SuppressWarnings({"rawtypes", "unchecked"})
        public static void lazyColumn(g1.q_2 composer, u1.j modifier, functions.DrawFunction content) {
            composer.L(-1373413454);
            Object slot = composer.h();
            if (slot == g1.q_2.a_2.a) {
                slot = new Viewport();
                composer.E(slot);
            }
            Viewport viewport = (Viewport) slot;
            ww.q_2 none = (scope, value, continuation) -> iw.z_2.a;
            u1.j scrolled = modifier.f(new e0.h1_2(viewport, none, none));
            androidx.compose.ui.node.d_2.layout(composer, viewport, (u1.j) clipping.Clips.clip(scrolled), (c, changed) -> {
                content.invoke(new Column((g1.q_2) c));
                return iw.z_2.a;
            });
            composer.D();
        }
    }

    /**
     * A LazyColumn's viewport: the rows are measured at their own height and stacked, the viewport takes
     * the height it is given (as much as the rows need, at most), and shows them moved up by the offset
     * (pixels, a state: a drag writes it and the host lays the list out again).
     */
    final class Viewport implements s2.k0_2, e0.m1_2 {
        final g1.b2_2 offset = g1.m4_2.g(0);
        /** How far the rows could scroll at the last measure. */
        int max;

        @Override
        public s2.m0_2.Result measure(s2.m0_2 scope, List<? extends s2.j0_2> rows, long c) {
            g1_2[] placed = new g1_2[rows.size()];
            int width = r3.a_2.j(c);
            int height = 0;
            for (int i = 0; i < placed.length; i++) {
                placed[i] = rows.get(i).H(r3.b_2.a(0, r3.a_2.h(c), 0, r3.a_2.INFINITY));
                width = Math.max(width, placed[i].l);
                height += placed[i].m;
            }
            int shownHeight = Math.max(r3.a_2.i(c), Math.min(height, r3.a_2.g(c)));
            max = Math.max(0, height - shownHeight);
            int shown = Math.min((Integer) offset.getValue(), max);
            return scope.S(width, shownHeight, null, s -> {
                int y = -shown;
                for (g1_2 p : placed) {
                    g1_2.a_2.s((g1_2.a_2) s, p, 0, y);
                    y += p.m;
                }
                return iw.z_2.a;
            });
        }

        /** A drag by delta pixels (upwards is negative) moves the rows with it, as far as they reach. */
        @Override
        public void dispatchRawDelta(float delta) {
            offset.setValue(Math.max(0, Math.min(max, (Integer) offset.getValue() - Math.round(delta))));
        }
    }
}
