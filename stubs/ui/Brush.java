// Stand-in for Compose's Modifier under the tool-invented name ui.Brush (every u1.j is one);
// then = u1.j.f. Node is Modifier.Node (a u2.m_2); Defaults.EMPTY is the empty modifier.
package ui;

public interface Brush {
    default Brush then(Brush other) {
        return ((u1.j) this).f((u1.j) other);
    }

    final class Defaults {
        public static final Brush EMPTY = u1.j.a_2.l;

        private Defaults() {
        }
    }

    /** Modifier.Node: a draw node (node.DrawNode) draws through a node.ContentDrawer. */
    abstract class Node extends u2.m_2 implements node.Delegatable {
        public boolean shouldAutoInvalidate() {
            return true;
        }

        public void onReset() {
        }

        @Override
        public void draw(d2.a_2 scope, Runnable content) {
            if (this instanceof node.DrawNode) {
                ((node.DrawNode) this).draw(new node.ContentDrawer(scope, content));
            } else {
                super.draw(scope, content);
            }
        }
    }
}
