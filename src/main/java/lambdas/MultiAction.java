/*
 * When invoked, rebuilds a node's pending outline from its shape and from the drawer's current
 * size, layout direction and target.
 */
package lambdas;

/** Merged read-observing lambdas (kind 1: a BackgroundNode's outline for the drawer's size and layout direction). */
public final class MultiAction implements functions.ContentInfo<Object> {
    private final int kind;
    private final Object target;
    private final Object arg;

    public MultiAction(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        // Kind 1 is the only case handled; any other kind throws.
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        app.graphics.BackgroundNode node = (app.graphics.BackgroundNode) target;
        node.ContentDrawer drawer = (node.ContentDrawer) arg;
        node.pendingOutline = node.shape.createOutline(drawer.size(), drawer.getLayoutDirection(), drawer.target());
        return iw.z_2.a;
    }
}
