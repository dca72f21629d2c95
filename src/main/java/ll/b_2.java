package ll;

/**
 * App composable (R8 name): the snackbar host of a screen; a = SnackbarHost(hostState, modifier):
 * the message the host state shows now, as text, nothing while none is shown.
 */
public final class b_2 {
    private b_2() {
    }

    public static void a(d1.k3_2 state, u1.j modifier, g1.q_2 composer, int changed) {
        g1.u_2 c = composer.q(-1044250713);
        Object message = state.current.getValue();
        if (message != null) {
            d1.g4_2.b(String.valueOf(message), modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0,
                    modifier == null ? 131070 : 131068);
        }
        g1.f3_2 scope = c.V();
        if (scope != null) {
            scope.d = (cc, ch) -> {
                a(state, modifier, (g1.q_2) cc, g1.g3_2.b(changed | 1));
                return iw.z_2.a;
            };
        }
    }
}
