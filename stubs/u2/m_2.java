// Stand-in for Compose's Modifier.Node / DelegatingNode (minified u2.m_2): a node of a modifier,
// attached to a layout node; T1 = delegate(node). Drawing is handed on to the delegates.
package u2;

import java.util.ArrayList;
import java.util.List;

public abstract class m_2 {
    public androidx.compose.ui.node.d_2 layoutNode;
    protected final List<m_2> delegates = new ArrayList<>();

    /** delegate */
    public <T extends m_2> T T1(T node) {
        delegates.add(node);
        node.layoutNode = layoutNode;
        return node;
    }

    /** Attaches this node (and its delegates) to a layout node. */
    public void attach(androidx.compose.ui.node.d_2 node) {
        layoutNode = node;
        for (m_2 d : delegates) {
            d.attach(node);
        }
    }

    /** Draws what this node and its delegates draw around content. */
    public void draw(d2.a_2 scope, Runnable content) {
        drawDelegates(0, scope, content);
    }

    private void drawDelegates(int index, d2.a_2 scope, Runnable content) {
        if (index >= delegates.size()) {
            content.run();
        } else {
            delegates.get(index).draw(scope, () -> drawDelegates(index + 1, scope, content));
        }
    }
}
