// Stand-in for Compose's DrawModifierKt.drawWithContent under the tool-invented name: the block gets
// a drawing.ContentDrawScope (a node.ContentDrawer) and draws the content itself.
package draw;

public final class DrawModifiers {
    private DrawModifiers() {
    }

    @SuppressWarnings("unchecked")
    public static ui.UiModifier drawWithContent(ui.UiModifier modifier, functions.DrawFunction block) {
        return ((u1.j) modifier).f((androidx.compose.ui.node.d_2.DrawElement) (scope, content) ->
                block.invoke(new node.ContentDrawer(scope, content)));
    }
}
