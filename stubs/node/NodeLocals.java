// Stand-in for Compose's CompositionLocalConsumerModifierNode.currentValueOf under the tool-invented
// name node.NodeLocals: the local's value at the node's layout node, else its default.
package node;

public final class NodeLocals {
    private NodeLocals() {
    }

    public static Object currentValueOf(u2.m_2 node, g1.x4_2<?> local) {
        g1.x2_2 locals = node.layoutNode != null ? node.layoutNode.locals : null;
        return (locals != null ? locals : g1.u_2.emptyLocals()).get(local);
    }
}
