// Stand-in for Compose foundation's BoxScopeInstance under the tool-invented name; align hands on to i0.m_2.
package foundation;

public final class BoxScopeImpl {
    public static final BoxScopeImpl INSTANCE = new BoxScopeImpl();

    private BoxScopeImpl() {
    }

    public ui.UiModifier align(ui.UiModifier modifier, androidx.compose.ui.Alignment alignment) {
        return i0.m_2.a.a((u1.j) modifier, alignment);
    }
}
