// Stand-in for a Compose node type the code reads (minified androidx.compose.ui.node.j): x1() gives
// the node's state, whose y tells whether it is attached.
package androidx.compose.ui.node;

public final class j {
    public final State state = new State();

    public State x1() {
        return state;
    }

    public static final class State {
        public boolean y;
    }
}
