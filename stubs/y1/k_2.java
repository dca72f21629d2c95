// Stand-in for Compose's DrawModifierKt (minified y1.k_2); a = Modifier.drawBehind(block).
package y1;

public final class k_2 {
    private k_2() {
    }

    public static u1.j a(u1.j modifier, ww.l_2 block) {
        return modifier.f((androidx.compose.ui.node.d_2.DrawElement) (scope, content) -> {
            block.b(scope);
            content.run();
        });
    }
}
