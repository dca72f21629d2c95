// Stand-in for Compose's DrawModifierNodeKt under the tool-invented name; invalidateDraw hands on to u2.s_2.a.
package node;

public final class DrawInvalidation {
    private DrawInvalidation() {
    }

    public static void invalidateDraw(ui.Brush.Node node) {
        u2.s_2.a(node);
    }
}
