// Stand-in for Compose's LayoutModifierKt (minified s2.c0_2); a = Modifier.layout(measure), where
// measure gets (MeasureScope, Measurable, boxed Constraints) and returns the MeasureResult.
package s2;

public final class c0_2 {
    private c0_2() {
    }

    public static u1.j a(u1.j modifier, ww.q_2 measure) {
        return modifier.f((androidx.compose.ui.node.d_2.LayoutElement) (scope, measurable, constraints) ->
                (m0_2.Result) measure.f(scope, measurable, new r3.a_2(constraints)));
    }
}
