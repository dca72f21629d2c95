// Stand-in for ComposeUiNode.Companion's node update lambda (minified u2.g_2$a_2$d): SetModifier.
package u2;

import androidx.compose.ui.node.d_2;

public class g_2$a_2$d implements ww.p_2<d_2, Object, iw.z_2> {
    @Override
    public iw.z_2 m(d_2 n, Object value) {
        n.modifier = (u1.j) value;
        return iw.z_2.a;
    }
}
