// Stand-in for Compose's AndroidDialog_androidKt (minified v3.h_2); a = Dialog(onDismissRequest,
// properties, content): the content shows in a dialog window over the screen (see v3.DialogWindow).
package v3;

public final class h_2 {
    private h_2() {
    }

    public static void a(ww.a_2 onDismissRequest, g0_2 properties, ww.p_2 content, g1.q_2 composer, int changed) {
        g1.u_2 c = composer.q(-2032877254);
        Object window = c.h();
        if (window == g1.q_2.a_2.a) {
            window = new DialogWindow((android.content.Context) c.g(v2.k0_2.b_5), properties);
            c.E(window);
        }
        ((DialogWindow) window).onDismissRequest = onDismissRequest;
        Window.show(c, null, (DialogWindow) window, content);
        g1.f3_2 scope = c.V();
        if (scope != null) {
            scope.d = (cc, ch) -> {
                a(onDismissRequest, properties, content, (g1.q_2) cc, g1.g3_2.b(changed | 1));
                return iw.z_2.a;
            };
        }
    }
}
