/*
 * Sets the enabled flag of a text node's toggle state from a Boolean argument, then runs the same
 * R(), P() and s_2.a refresh sequence as ResetAction.
 */
package app.ui;

import u2.k_2;
import u2.s_2;

public final class ToggleAction implements ww.l_2 {
    public final TextNode node;

    public ToggleAction(TextNode node) {
        this.node = node;
    }

    @Override // ww.l_2
    public final Object b(Object obj) {
        // The argument must be a non-null Boolean; anything else fails on the cast or on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        TextNode node = this.node;
        TextNode.ToggleState toggleState = node.toggleState;
        if (toggleState == null) {
            // Without a toggle state nothing changes, and FALSE reports that the action was not
            // applied.
            return Boolean.FALSE;
        }
        toggleState.enabled = booleanValue;
        k_2.f(node).R();
        k_2.f(node).P();
        s_2.a(node);
        return Boolean.TRUE;
    }
}
