// Stand-in for Compose's WindowInsetsPaddingKt (minified i0.l2_2); b = Modifier.windowInsetsPadding.
package i0;

import androidx.compose.ui.node.d_2;

public final class l2_2 {
    private l2_2() {
    }

    /**
     * Unlike Compose, it never consumes the insets, so nested insets padding pads twice.
     */
    public static u1.j b(u1.j modifier, g2_2 insets) {
        return modifier.f((d_2.LayoutElement) (scope, measurable, constraints) -> {
            r3.o_2 ld = scope.getLayoutDirection();
            return b1_2.pad(scope, measurable, constraints, insets.c(scope, ld), insets.d(scope),
                    insets.a(scope, ld), insets.b(scope));
        });
    }
}
