// Stand-in for Compose's DelegatableNodeKt.requireLayoutNode under the tool-invented name
// node.NodeLookup; invalidate() on the result asks the layout node to measure again (d_2.P).
package node;

public final class NodeLookup {
    private NodeLookup() {
    }

    public interface LayoutRef {
        void invalidate();
    }

    public static LayoutRef layoutNodeOf(ui.Brush.Node node) {
        if (node.layoutNode == null) {
            return () -> { };
        }
        androidx.compose.ui.node.d_2 layoutNode = u2.k_2.f(node);
        return layoutNode::P;
    }
}
