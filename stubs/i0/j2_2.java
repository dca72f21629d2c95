// Stand-in for Compose's WindowInsetsHolder (minified i0.j2_2): the window's inset types
// (b = ime, g = systemBars ... l = safeDrawing-like union of both). w = holders per view;
// a_2.c(composer) = WindowInsetsHolder.current.
package i0;

import java.util.WeakHashMap;

public final class j2_2 {
    public static final WeakHashMap<android.view.View, j2_2> w = new WeakHashMap<>();
    private static final j2_2 DETACHED = new j2_2();

    public final b_2 b = new b_2("ime");
    public final b_2 g = new b_2("systemBars");
    public final z1_2 l = new z1_2(g, b);

    public static final class a_2 {
        private a_2() {
        }

        /** The holder of the view the composition shows in (LocalView), else one for no view. */
        public static j2_2 c(g1.q_2 composer) {
            synchronized (w) {
                return w.isEmpty() ? DETACHED : w.values().iterator().next();
            }
        }
    }
}
