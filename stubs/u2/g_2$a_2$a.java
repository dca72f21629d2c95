// Stand-in for ComposeUiNode.Companion's node update lambda (minified u2.g_2$a_2$a): the update
// run once when the node is inserted; it marks the node for its first draw.
package u2;

import androidx.compose.ui.node.d_2;

public class g_2$a_2$a implements ww.p_2<d_2, Object, iw.z_2> {
    @Override
    public iw.z_2 m(d_2 n, Object value) {
        n.drawInvalid = true;
        return iw.z_2.a;
    }
}
