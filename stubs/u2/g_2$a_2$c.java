// Stand-in for ComposeUiNode.Companion's node update lambda (minified u2.g_2$a_2$c): SetMeasurePolicy.
package u2;

import androidx.compose.ui.node.d_2;

public class g_2$a_2$c implements ww.p_2<d_2, Object, iw.z_2> {
    @Override
    public iw.z_2 m(d_2 n, Object value) {
        n.measurePolicy = (s2.k0_2) value;
        return iw.z_2.a;
    }
}
