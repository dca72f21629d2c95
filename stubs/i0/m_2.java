// Stand-in for Compose's BoxScopeInstance (minified i0.m_2); a = the instance, a.a = align.
package i0;

public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    public u1.j a(u1.j modifier, androidx.compose.ui.Alignment alignment) {
        return modifier.f((androidx.compose.ui.node.d_2.ParentDataElement) inner -> alignment);
    }
}
