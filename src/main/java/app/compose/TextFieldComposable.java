package app.compose;

import androidx.compose.ui.node.d_2;

/** The text lines of an item row: the text, then the label under it when there is one. */
public final class TextFieldComposable {
    private TextFieldComposable() {
    }

    /** onClick (may be null) makes the lines clickable; modifier null is the empty modifier. */
    public static void TextField(String text, String label, ww.a_2 onClick, i0.d1_2 padding, u1.j modifier,
            g1.q_2 composer, int changed) {
        g1.u_2 c = composer.q(-1370541105);
        u1.j m = modifier == null ? u1.j.a_2.l : modifier;
        if (onClick != null) {
            m = c0.h0_2.b(1, null, m, onClick, true);
        }
        m = i0.b1_2.c(m, padding);
        d_2.layout(c, i0.n_2.a(i0.d_2.b, u1.d_2.a_2.m, c, 0), m, (cc, ch) -> {
            g1.q_2 inner = (g1.q_2) cc;
            d1.g4_2.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 131070);
            if (label != null && !label.isEmpty()) {
                inner.L(-1370541106);
                d1.g4_2.b(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 131070);
                inner.D();
            }
            return iw.z_2.a;
        });
        g1.f3_2 scope = c.V();
        if (scope != null) {
            scope.d = (next, ignored) -> {
                TextField(text, label, onClick, padding, modifier, (g1.q_2) next, g1.g3_2.b(changed | 1));
                return iw.z_2.a;
            };
        }
    }
}
