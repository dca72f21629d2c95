// Stand-in for Compose foundation's DraggableNode (a DragGestureNode) under the tool-invented name
// app.gesture.DraggableNode: the drag node's settings (canDrag, enabled, interaction source, orientation
// lock; updateNode = DragGestureNode.update) and DraggableNode's state, orientation and callbacks. The
// stand-in has no pointer input handler, so there is nothing to reset on an update.
package app.gesture;

import app.functions.SuspendTriFunction;
import ui.Brush;

public final class DraggableNode extends Brush.Node {
    public ww.l_2<Object, Boolean> canDrag;
    public boolean enabled;
    public g0.i_2 interactionSource;
    public Orientation orientationLock;
    public DragState state;
    public Orientation orientation;
    public SuspendTriFunction onDragStarted;
    public SuspendTriFunction onDragStopped;

    public DraggableNode(ww.l_2<Object, Boolean> canDrag, boolean enabled, g0.i_2 interactionSource, Orientation orientationLock) {
        this.canDrag = canDrag;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.orientationLock = orientationLock;
    }

    public void updateNode(ww.l_2<Object, Boolean> canDrag, boolean enabled, g0.i_2 interactionSource,
            Orientation orientationLock, boolean shouldResetPointerInputHandling) {
        this.canDrag = canDrag;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.orientationLock = orientationLock;
    }
}
