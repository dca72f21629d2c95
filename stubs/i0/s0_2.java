// Stand-in for Compose's OffsetKt (minified i0.s0_2); a = Modifier.offset { IntOffset }: the block is
// read when the content is placed.
package i0;

import s2.g1_2;

public final class s0_2 {
    private s0_2() {
    }

    public static u1.j a(ww.l_2 offset) {
        return (androidx.compose.ui.node.d_2.LayoutElement) (scope, measurable, constraints) -> {
            g1_2 placeable = measurable.H(constraints);
            return scope.S(placeable.l, placeable.m, null, s -> {
                long o = ((r3.k_2) offset.b(scope)).a;
                g1_2.a_2.z((g1_2.a_2) s, placeable, (int) (o >> 32), (int) o);
                return iw.z_2.a;
            });
        };
    }
}
