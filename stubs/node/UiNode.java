// Stand-in for Compose's ComposeUiNode under the tool-invented name node.UiNode: Companion (also a
// field, as Kotlin code reads it) and Keys give the node constructor and setters of u2.g_2.a_2.
package node;

import androidx.compose.ui.node.d_2$a;

public interface UiNode {
    Companion Companion = new Companion();

    final class Companion {
        public static final d_2$a nodeFactory = u2.g_2.a_2.b_5;
        public static final PolicySetter setMeasurePolicy = new PolicySetter();
        public static final LocalMapSetter setLocalMap = new LocalMapSetter();
        public static final KeyHashSetter setKeyHash = new KeyHashSetter();
        public static final InitNode initNode = new InitNode();
        public static final ModifierSetter setModifier = new ModifierSetter();

        Companion() {
        }

        public static final class PolicySetter extends u2.g_2$a_2$c {
        }

        public static final class LocalMapSetter extends u2.g_2$a_2$e {
        }

        public static final class KeyHashSetter extends u2.g_2$a_2$b {
        }

        public static final class InitNode extends u2.g_2$a_2$a {
        }

        public static final class ModifierSetter extends u2.g_2$a_2$d {
        }
    }

    final class Keys {
        public static final d_2$a CONSTRUCTOR = Companion.nodeFactory;
        public static final Companion.PolicySetter SET_MEASURE_POLICY = Companion.setMeasurePolicy;
        public static final Companion.LocalMapSetter SET_LOCALS = Companion.setLocalMap;
        public static final Companion.KeyHashSetter SET_HASH = Companion.setKeyHash;
        public static final Companion.InitNode INIT = Companion.initNode;
        public static final Companion.ModifierSetter SET_MODIFIER = Companion.setModifier;

        private Keys() {
        }
    }
}
