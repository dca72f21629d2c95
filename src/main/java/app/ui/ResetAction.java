/*
 * Clears a text node's toggle state, then calls R() and P() on k_2.f(node) and passes the node to
 * s_2.a, always returning TRUE.
 */
package app.ui;

import u2.k_2;
import u2.s_2;

public final class ResetAction implements ww.a_2 {
    public final TextNode node;

    public ResetAction(TextNode node) {
        this.node = node;
    }

    @Override // ww.a_2
    public final Object a() {
        TextNode node = this.node;
        // Once cleared, ToggleAction returns FALSE for this node until a new state is set.
        node.toggleState = null;
        k_2.f(node).R();
        k_2.f(node).P();
        s_2.a(node);
        return Boolean.TRUE;
    }
}
