// Stand-in for Compose's OnRemeasuredModifierKt (minified s2.z0_2); a = Modifier.onSizeChanged(block):
// the block gets the new size as an IntSize.
package s2;

import androidx.compose.ui.unit.IntSize;

public final class z0_2 {
    private z0_2() {
    }

    public static u1.j a(u1.j modifier, ww.l_2 onSizeChanged) {
        return modifier.f((androidx.compose.ui.node.d_2.SizeElement) size -> onSizeChanged.b(new IntSize(size)));
    }
}
