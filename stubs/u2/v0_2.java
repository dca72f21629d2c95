// Stand-in for Compose's ObserverModifierNodeKt (minified u2.v0_2); a = observeReads(node, block):
// runs the block now (reads are not tracked in this stand-in).
package u2;

public final class v0_2 {
    private v0_2() {
    }

    public static void a(m_2 node, ww.a_2 block) {
        block.a();
    }
}
