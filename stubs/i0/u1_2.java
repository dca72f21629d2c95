// Stand-in for Compose's SpacerKt (minified i0.u1_2); a = Spacer(modifier).
package i0;


public final class u1_2 {
    private static final s2.k0_2 SPACER = (scope, measurables, c) ->
            scope.S(r3.a_2.j(c), r3.a_2.i(c), null, null);

    private u1_2() {
    }

    public static void a(g1.q_2 composer, u1.j modifier) {
        androidx.compose.ui.node.d_2.layout(composer, SPACER, modifier, null);
    }
}
