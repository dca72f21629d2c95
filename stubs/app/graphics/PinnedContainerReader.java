// Stand-in for the observeReads block of Compose foundation's FocusableNode.retrievePinnableContainer
// ({ pinnableContainer = currentValueOf(LocalPinnableContainer) }) under the tool-invented name
// app.graphics.PinnedContainerReader; LocalPinnableContainer (null unless provided) is kept here.
package app.graphics;

public final class PinnedContainerReader implements ww.a_2<Object> {
    public static final g1.x4_2<s2.e1_2> LocalPinnableContainer = new g1.x4_2<>(() -> null);

    public final xw.y_2<Object> container;
    public final FocusableNode owner;

    public PinnedContainerReader(xw.y_2 container, FocusableNode node) {
        this.container = container;
        this.owner = node;
    }

    @Override
    public Object a() {
        container.l = node.NodeLocals.currentValueOf(owner, LocalPinnableContainer);
        return kotlin.Unit.INSTANCE;
    }
}
