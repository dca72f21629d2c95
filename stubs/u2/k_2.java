// Stand-in for Compose's DelegatableNodeKt (minified u2.k_2); f = requireLayoutNode.
package u2;

public final class k_2 {
    private k_2() {
    }

    public static androidx.compose.ui.node.d_2 f(m_2 node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("The node is not attached to a layout node");
        }
        return node.layoutNode;
    }
}
