// Stand-in for Compose's ObserverModifierNodeKt under the tool-invented name; observeReads hands on to u2.v0_2.a.
package node;

public final class ObserverNodes {
    private ObserverNodes() {
    }

    public static void observeReads(ui.Brush.Node node, ww.a_2 block) {
        u2.v0_2.a(node, block);
    }
}
