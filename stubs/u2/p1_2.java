// Stand-in for Compose's SemanticsModifierNode (minified u2.p1_2): B = shouldClearDescendantSemantics,
// I1 = shouldMergeDescendantSemantics, a0 = applySemantics.
package u2;

public interface p1_2 {
    default boolean B() {
        return false;
    }

    default boolean I1() {
        return false;
    }

    void a0(c3.j0_2 receiver);
}
