// Stand-in for Compose's AndroidPopup_androidKt (minified v3.i_2); a = Popup(positionProvider,
// onDismissRequest, properties, content): the content shows where the provider places it.
package v3;

public final class i_2 {
    private i_2() {
    }

    public static void a(q0_2 positionProvider, ww.a_2 onDismissRequest, r0_2 properties, ww.p_2 content,
            g1.q_2 composer, int changed, int defaults) {
        g1.u_2 c = composer.q(-830247068);
        Window.show(c, positionProvider, null, content);
        g1.f3_2 scope = c.V();
        if (scope != null) {
            scope.d = (cc, ch) -> {
                a(positionProvider, onDismissRequest, properties, content, (g1.q_2) cc, g1.g3_2.b(changed | 1), defaults);
                return iw.z_2.a;
            };
        }
    }
}
