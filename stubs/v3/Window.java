// Shared part of the Dialog and Popup stand-ins: the content is composed in place, in a node that
// takes no room in its parent and lays its content out against the whole window. A Popup's content
// is drawn there; a Dialog's shows in its own window over the screen (DialogWindow).
package v3;

import androidx.compose.ui.node.d_2;
import s2.g1_2;

final class Window {
    private Window() {
    }

    static void show(g1.q_2 composer, q0_2 position, DialogWindow dialog, ww.p_2 content) {
        v2.e4_2 window = (v2.e4_2) composer.g(v2.a2_2.t_3);
        r3.o_2 ld = (r3.o_2) composer.g(v2.a2_2.n_3);
        s2.k0_2 policy = (scope, measurables, constraints) -> {
            long size = window.a();
            long c = r3.b_2.a(0, (int) (size >> 32), 0, (int) size);
            g1_2[] placed = new g1_2[measurables.size()];
            for (int i = 0; i < placed.length; i++) {
                placed[i] = measurables.get(i).H(c);
            }
            if (dialog != null) {
                dialog.laidOut(measurables);
            }
            return scope.S(0, 0, null, s -> {
                for (g1_2 p : placed) {
                    long popup = ((long) p.l << 32) | (p.m & 0xffffffffL);
                    long at = position == null
                            ? (((((int) (size >> 32)) - p.l) / 2L) << 32) | (((((int) size) - p.m) / 2) & 0xffffffffL)
                            : position.a(new r3.l_2(0, 0, 0, 0), size, ld, popup);
                    g1_2.a_2.s((g1_2.a_2) s, p, (int) (at >> 32), (int) at);
                }
                return iw.z_2.a;
            });
        };
        d_2.layout(composer, policy, dialog != null ? DialogWindow.HIDDEN : u1.j.a_2.l, content);
    }
}
