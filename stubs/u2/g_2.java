// Stand-in for Compose's ComposeUiNode (minified u2.g_2); k = the Companion instance, a_2 = the
// Companion's node factory and setters as used by the inlined Layout code. The layout node is
// androidx.compose.ui.node.d_2.
package u2;

import androidx.compose.ui.node.d_2$a;

public interface g_2 {
    a_2 k = new a_2();

    /** The node factory type as seen from the layout node (Function0 of the node). */
    abstract class a implements ww.a_2<androidx.compose.ui.node.d_2> {
    }

    final class a_2 {
        /** Constructor */
        public static final d_2$a b_5 = new d_2$a();
        /** SetModifier */
        public static final g_2$a_2$d c_4 = new g_2$a_2$d();
        /** SetResolvedCompositionLocals */
        public static final g_2$a_2$e d_4 = new g_2$a_2$e();
        /** SetMeasurePolicy */
        public static final g_2$a_2$c e_4 = new g_2$a_2$c();
        /** SetCompositeKeyHash */
        public static final g_2$a_2$b f = new g_2$a_2$b();
        /** The update that runs once when the node is inserted. */
        public static final g_2$a_2$a g = new g_2$a_2$a();

        a_2() {
        }
    }
}
