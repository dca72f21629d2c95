// Stand-in for Compose's DrawModifierNodeKt (minified u2.s_2); a = invalidateDraw.
package u2;

public final class s_2 {
    private s_2() {
    }

    public static void a(m_2 node) {
        if (node.layoutNode != null) {
            node.layoutNode.drawInvalid = true;
        }
    }
}
