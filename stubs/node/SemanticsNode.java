// Stand-in for Compose's SemanticsModifierNode under the tool-invented name node.SemanticsNode: a
// u2.p1_2 whose a0 hands on to applySemantics.
package node;

public interface SemanticsNode extends u2.p1_2 {
    void applySemantics(semantics.PropertyReceiver receiver);

    @Override
    default void a0(c3.j0_2 receiver) {
        applySemantics(receiver instanceof semantics.PropertyReceiver ? (semantics.PropertyReceiver) receiver : receiver::set);
    }
}
