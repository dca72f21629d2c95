// Stand-in for Compose's AnimatedVisibilityKt (minified w.d0_2); b = AnimatedVisibility(visible,
// modifier, enter, exit, label, content, ...). The content is composed while visible and until the
// exit has run; the fade and slide are applied at draw time, read against the clock.
package w;

import androidx.compose.ui.node.d_2;

/**
 * Composes the content while visible or within the exit's duration, fading it by the clock at draw
 * time.
 */
public final class d0_2 {
    private d0_2() {
    }

    static final class State implements e0_2 {
        boolean visible;
        long changedNanos = Long.MIN_VALUE / 2;
    }

    public static void b(boolean visible, u1.j modifier, EnterTransition enter, ExitTransition exit, String label,
            ww.q_2 content, g1.q_2 composer, int changed, int defaults) {
        g1.u_2 c = composer.q(2088733774);
        u1.j m = (defaults & 2) != 0 || modifier == null ? u1.j.a_2.l : modifier;
        t1_2 in = (defaults & 4) != 0 || enter == null ? o0_2.a(x.n_2.c(0, 0, null, 7), 0).data() : enter.data();
        t1_2 out = (defaults & 8) != 0 || exit == null ? o0_2.d(x.n_2.c(0, 0, null, 7), 0).data() : exit.data();
        Object slot = c.h();
        if (slot == g1.q_2.a_2.a) {
            State s = new State();
            s.visible = visible;
            slot = s;
            c.E(slot);
        }
        State state = (State) slot;
        long now = android.os.SystemClock.uptimeMillis() * 1_000_000L;
        if (state.visible != visible) {
            state.visible = visible;
            state.changedNanos = now;
        }
        // Nothing here recomposes when the exit ends, so the content stays until another
        // recomposition.
        boolean shown = visible || now - state.changedNanos < out.durationNanos();
        c.L(shown ? 1 : 0);
        if (shown) {
            t1_2 data = visible ? in : out;
            u1.j layer = b2.p1_2.a(m, scope -> {
                long t = android.os.SystemClock.uptimeMillis() * 1_000_000L - state.changedNanos;
                b2.q1_2 l = (b2.q1_2) scope;
                // Only the fade is applied; unlike Compose, slide and other transition parts are
                // ignored.
                if (data.fade != null) {
                    float f = progress(data.fade.spec, t);
                    float a = state.visible ? f : 1 - f;
                    l.l(data.fade.alpha + (1 - data.fade.alpha) * a);
                }
                return iw.z_2.a;
            });
            d_2.layout(c, i0.i_2.d(u1.d_2.a_2.a, false), layer, (cc, ch) -> {
                content.f(state, cc, 0);
                return iw.z_2.a;
            });
        }
        c.D();
        g1.f3_2 scope = c.V();
        if (scope != null) {
            scope.d = (cc, ch) -> {
                b(visible, modifier, enter, exit, label, content, (g1.q_2) cc, g1.g3_2.b(changed | 1), defaults);
                return iw.z_2.a;
            };
        }
    }

    static float progress(x.g0_2 spec, long playNanos) {
        return spec.a(x.j2_2.FLOAT).valueAt(playNanos, new x.t_2(0f), new x.t_2(1f)).values[0];
    }
}
