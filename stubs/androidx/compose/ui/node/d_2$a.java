// Stand-in for LayoutNode.Companion.Constructor (minified androidx.compose.ui.node.d_2$a): makes a
// new layout node.
package androidx.compose.ui.node;

public final class d_2$a extends u2.g_2.a {
    @Override
    public d_2 a() {
        return new d_2();
    }
}
